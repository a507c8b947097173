/*
 * Builds one shared Room IdiomDatabase lazily on the first getInstance call and returns the same
 * holder afterwards; the synchronized method and inner block both lock the class object, so only
 * one build can happen.
 */
package app.db;

import androidx.room.Room;

import com.blankj.utilcode.util.g_2;
import com.valtaza.idiom.lib.model.db.IdiomDatabase;

public final class IdiomDatabaseHolder {

    public static IdiomDatabaseHolder instance;
    public IdiomDatabase database;

    public static synchronized IdiomDatabaseHolder getInstance() {
        IdiomDatabaseHolder idiomDatabaseHolder;
        synchronized (IdiomDatabaseHolder.class) {
            if (instance == null) {
                IdiomDatabaseHolder created = new IdiomDatabaseHolder();
                // Queries may run on the main thread, and a version change with no migration drops
                // and recreates the tables, losing stored rows.
                created.database = Room.databaseBuilder(g_2.o(), IdiomDatabase.class, AdLog.getDbName()).allowMainThreadQueries().fallbackToDestructiveMigration().build();
                instance = created;
            }
            idiomDatabaseHolder = instance;
        }
        return idiomDatabaseHolder;
    }
}
