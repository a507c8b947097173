/*
 * Checks IdiomDatabaseOpenHelper's schema validation against the live idiom database and against a
 * fresh unnamed database built with createAllTables. Validation passes for both until one column
 * is added to idiom_error. After that it fails, and the mismatch message starts with that table's
 * name.
 */
package app.db;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.valtaza.idiom.lib.model.db.IdiomDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdiomDatabaseOpenHelperTest {

    @Test
    public void schemaCheckAcceptsItsOwnDatabaseOnly() {
        IdiomDatabase_Impl impl = (IdiomDatabase_Impl) IdiomDatabaseHolder.getInstance().database;
        IdiomDatabaseOpenHelper helper = new IdiomDatabaseOpenHelper(impl);
        // Validation must pass on the database the helper was built for before anything is
        // changed.
        assertTrue(helper.onValidateSchema(impl.getOpenHelper().getWritableDatabase()).isValid);

        // the same tables in memory, but idiom_error with a column more
        SupportSQLiteDatabase other = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).callback(
                        new SupportSQLiteOpenHelper.Callback(1) {
                            @Override public void onCreate(SupportSQLiteDatabase db) {}
                            @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {}
                        }).build()).getWritableDatabase();
        // The tables come from the helper itself, so the next check proves that createAllTables
        // and onValidateSchema agree.
        helper.createAllTables(other);
        assertTrue(helper.onValidateSchema(other).isValid);
        other.execSQL("ALTER TABLE idiom_error ADD COLUMN hint TEXT");
        RoomOpenHelper.ValidationResult result = helper.onValidateSchema(other);
        assertFalse(result.isValid);
        // expectedFoundMsg names the table that differs, here idiom_error.
        assertTrue(result.expectedFoundMsg.startsWith("idiom_error("));
    }
}
