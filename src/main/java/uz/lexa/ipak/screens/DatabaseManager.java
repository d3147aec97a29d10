/*
 * Keeps one shared SQLiteDatabase handle per application context behind a counted open/close pair.
 * DBHelper's constructor registers its helper through initializeInstance. Callers then use
 * getInstance().openDatabase() before database work and closeDatabase() after it, one close for
 * each open. The counter and the handle change only inside synchronized instance methods, so
 * concurrent callers see a consistent count.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Hands every DBHelper the same SQLiteDatabase. Opens are counted: the database is closed when
 * the last openDatabase is matched by its closeDatabase, never while another call still holds it.
 */
public class DatabaseManager {

    private static DatabaseManager instance;

    private final SQLiteOpenHelper helper;
    private final Context appContext;
    private int openCounter;
    private SQLiteDatabase database;

    private DatabaseManager(SQLiteOpenHelper helper, Context appContext) {
        this.helper = helper;
        this.appContext = appContext;
    }

    /**
     * Called by DBHelper's constructor. The first helper of an application is kept; a helper of
     * another application (a new process, or a new test) takes over.
     */
    public static synchronized void initializeInstance(SQLiteOpenHelper helper, Context appContext) {
        // Contexts are compared by reference: a different Context object starts a fresh manager
        // whose counter is 0, and the same one keeps the current manager and its count.
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseManager(helper, appContext);
        }
    }

    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(DatabaseManager.class.getSimpleName() + " is not initialized, create a DBHelper first");
        }
        return instance;
    }

    public synchronized SQLiteDatabase openDatabase() {
        openCounter++;
        // Opens a handle when none exists or the kept one has been closed; otherwise every caller
        // gets the same handle.
        if (database == null || !database.isOpen()) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    public synchronized void closeDatabase() {
        // The guard stops an extra close from pushing the counter below zero. Example: open, open,
        // close leaves 1 and the database stays open; the next close reaches 0, closes it and
        // clears the handle.
        if (openCounter > 0) openCounter--;
        if (openCounter == 0 && database != null) {
            database.close();
            database = null;
        }
    }
}
