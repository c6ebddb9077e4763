/*
 * Holds a context and a database file name, both final and set at construction; the launch test
 * expects a non-empty quiz.db in the databases folder after start.
 */
package app.database;

import android.content.Context;

/**
 * Names the database that is copied from assets/databases into the app's databases folder.
 */
public final class DatabaseCopier {
    public final Context context;
    public final String dbName;

    public DatabaseCopier(Context context, String dbName) {
        this.context = context;
        this.dbName = dbName;
    }
}
