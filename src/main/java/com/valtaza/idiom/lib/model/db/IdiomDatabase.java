package com.valtaza.idiom.lib.model.db;

import androidx.room.RoomDatabase;

import app.db.IdiomDao;

/** The idiom Room database (tables idiom, idiom_pinjie, idiom_error, idiom_story); Room builds IdiomDatabase_Impl. */
public abstract class IdiomDatabase extends RoomDatabase {
    public abstract IdiomDao idiomDao();
}
