package app.db;

import androidx.room.RoomDatabase;

/** Data access of the idiom database: the query tasks (IdiomIdsByLengthTask, RandomIdiomsTask, rx.IdiomPjLoadTask) run on its database. */
public final class IdiomDao {
    public final RoomDatabase database;

    public IdiomDao(RoomDatabase database) {
        this.database = database;
    }
}
