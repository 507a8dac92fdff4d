package app.db;

import android.database.sqlite.SQLiteDatabase;

/** Provides instances of {@link SQLiteDatabase}. */
public interface DatabaseProvider {
  /** Returns a {@link SQLiteDatabase}. */
  SQLiteDatabase getDatabase();
}
