/*
 * Implements Room's open-helper delegate for the idiom database at schema version 1, with four
 * tables: idiom, idiom_pinjie, idiom_error and idiom_story. Room calls createAllTables for a new
 * file, dropAllTables during a destructive migration, and onValidateSchema to compare the live
 * tables with the columns expected here. Each lifecycle hook forwards to the callbacks registered
 * on the IdiomDatabase_Impl passed to the constructor, reached through its static getCallbacks
 * accessor. The SQL in createAllTables and the TableInfo definitions in onValidateSchema describe
 * the same columns, so they must be edited together.
 */
package app.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.idiom.lib.model.db.IdiomDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class IdiomDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    public final IdiomDatabase_Impl database;

    public IdiomDatabaseOpenHelper(IdiomDatabase_Impl database) {
        // Room compares this version with the one stored in the file to decide whether a migration
        // or destructive recreation is needed.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only idiom uses AUTOINCREMENT; the other three tables declare a plain INTEGER primary
        // key.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `idiom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `derivation` TEXT, `example` TEXT, `explanation` TEXT, `pinyin` TEXT, `word` TEXT, `abbreviation` TEXT)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `idiom_pinjie` (`id` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `idiom_error` (`id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `question` TEXT, `answer` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `idiom_story` (`id` INTEGER NOT NULL, `idiom` TEXT, `spell` TEXT, `explain` TEXT, `story` TEXT, PRIMARY KEY(`id`))");
        // Room stores the schema identity hash in room_master_table and compares it on later opens
        // to detect a schema that changed without a version bump.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d27a6985ad9e146128c130eb7e22ea2')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Drops the same four tables created above, then lets each registered callback react to
        // the destructive migration; a null callback list skips that step.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `idiom`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `idiom_pinjie`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `idiom_error`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `idiom_story`");
        if (IdiomDatabase_Impl.getCallbacks(database) != null) {
            int size = IdiomDatabase_Impl.getCallbacks(database).size();
            for (int i = 0; i < size; i++) {
                IdiomDatabase_Impl.getCallbacks(database).get(i).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Room calls this once the tables of a new database exist; callbacks get onCreate in list
        // order, and a null list means none are notified.
        if (IdiomDatabase_Impl.getCallbacks(database) != null) {
            int size = IdiomDatabase_Impl.getCallbacks(database).size();
            for (int i = 0; i < size; i++) {
                IdiomDatabase_Impl.getCallbacks(database).get(i).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The opened handle is stored on the database object before the invalidation tracker is
        // initialised and before callbacks run, so both work against the handle just opened.
        IdiomDatabase_Impl.setOpenedDatabase(database, supportSQLiteDatabase);
        database.internalInitInvalidationTracker(supportSQLiteDatabase);
        if (IdiomDatabase_Impl.getCallbacks(database) != null) {
            int size = IdiomDatabase_Impl.getCallbacks(database).size();
            for (int i = 0; i < size; i++) {
                IdiomDatabase_Impl.getCallbacks(database).get(i).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Column arguments are name, SQL type, not-null flag, primary key position (1 for id, 0
        // elsewhere) and no default value; each expected table has no foreign keys and no indices.
        HashMap idiomColumns = new HashMap(7);
        idiomColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        idiomColumns.put("derivation", new TableInfo.Column("derivation", "TEXT", false, 0, null, 1));
        idiomColumns.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, 1));
        idiomColumns.put("explanation", new TableInfo.Column("explanation", "TEXT", false, 0, null, 1));
        idiomColumns.put("pinyin", new TableInfo.Column("pinyin", "TEXT", false, 0, null, 1));
        idiomColumns.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        idiomColumns.put("abbreviation", new TableInfo.Column("abbreviation", "TEXT", false, 0, null, 1));
        HashSet idiomForeignKeys = new HashSet(0);
        HashSet idiomIndices = new HashSet(0);
        TableInfo idiomExpected = new TableInfo("idiom", idiomColumns, idiomForeignKeys, idiomIndices);
        // TableInfo.read inspects the live table; equality fails on any missing, extra or
        // differently typed column, and the first mismatching table ends validation with a message
        // showing both shapes.
        TableInfo idiomFound = TableInfo.read(supportSQLiteDatabase, "idiom");
        if (!idiomExpected.equals(idiomFound)) {
            return new RoomOpenHelper.ValidationResult(false, "idiom(com.valtaza.idiom.lib.model.bean.Idiom).\n Expected:\n" + idiomExpected + "\n Found:\n" + idiomFound);
        }
        HashMap pinjieColumns = new HashMap(2);
        pinjieColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        pinjieColumns.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        HashSet pinjieForeignKeys = new HashSet(0);
        HashSet pinjieIndices = new HashSet(0);
        TableInfo pinjieExpected = new TableInfo("idiom_pinjie", pinjieColumns, pinjieForeignKeys, pinjieIndices);
        TableInfo pinjieFound = TableInfo.read(supportSQLiteDatabase, "idiom_pinjie");
        if (!pinjieExpected.equals(pinjieFound)) {
            return new RoomOpenHelper.ValidationResult(false, "idiom_pinjie(com.valtaza.idiom.lib.model.bean.IdiomPj).\n Expected:\n" + pinjieExpected + "\n Found:\n" + pinjieFound);
        }
        HashMap errorColumns = new HashMap(4);
        errorColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // level is the only non-key column declared NOT NULL, matching createAllTables.
        errorColumns.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        errorColumns.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, 1));
        errorColumns.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, 1));
        HashSet errorForeignKeys = new HashSet(0);
        HashSet errorIndices = new HashSet(0);
        TableInfo errorExpected = new TableInfo("idiom_error", errorColumns, errorForeignKeys, errorIndices);
        TableInfo errorFound = TableInfo.read(supportSQLiteDatabase, "idiom_error");
        if (!errorExpected.equals(errorFound)) {
            return new RoomOpenHelper.ValidationResult(false, "idiom_error(com.valtaza.idiom.lib.model.bean.IdiomErr).\n Expected:\n" + errorExpected + "\n Found:\n" + errorFound);
        }
        HashMap storyColumns = new HashMap(5);
        storyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        storyColumns.put("idiom", new TableInfo.Column("idiom", "TEXT", false, 0, null, 1));
        storyColumns.put("spell", new TableInfo.Column("spell", "TEXT", false, 0, null, 1));
        storyColumns.put("explain", new TableInfo.Column("explain", "TEXT", false, 0, null, 1));
        storyColumns.put("story", new TableInfo.Column("story", "TEXT", false, 0, null, 1));
        HashSet storyForeignKeys = new HashSet(0);
        HashSet storyIndices = new HashSet(0);
        TableInfo storyExpected = new TableInfo("idiom_story", storyColumns, storyForeignKeys, storyIndices);
        TableInfo storyFound = TableInfo.read(supportSQLiteDatabase, "idiom_story");
        if (!storyExpected.equals(storyFound)) {
            return new RoomOpenHelper.ValidationResult(false, "idiom_story(com.valtaza.idiom.lib.model.bean.IdiomStory).\n Expected:\n" + storyExpected + "\n Found:\n" + storyFound);
        }
        // Reached only when all four tables match, so no message is given.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
