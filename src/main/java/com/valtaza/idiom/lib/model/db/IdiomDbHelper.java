/*
 * Shortcut to the IdiomDao of the shared database held by IdiomDatabaseHolder.
 */
package com.valtaza.idiom.lib.model.db;

import app.db.IdiomDao;
import app.db.IdiomDatabaseHolder;

public class IdiomDbHelper {
    public static IdiomDao idiomDao() {
        return IdiomDatabaseHolder.getInstance().database.idiomDao();
    }
}
