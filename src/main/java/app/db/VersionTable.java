package app.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.util.Util;

/** Helpers for the {@code ExoPlayerVersions} table. */
public abstract class VersionTable {

  public static final int VERSION = 0;

  static {
    // Running in the static initializer registers the module once, when the class first loads.
    MediaLibraryInfo.registerModule("media3.database");
  }

  /**
   * Removes the entry for the given feature and instance from the version table.
   *
   * @param database The database in which the version table resides.
   * @param feature The feature to remove.
   * @param instanceUid The instance UID of the feature.
   * @throws DatabaseException If an error occurs executing the SQL.
   */
  public static void deleteVersion(SQLiteDatabase database, int feature, String instanceUid)
      throws DatabaseException {
    try {
      // A missing table cannot hold the entry, so deletion returns quietly instead of failing on
      // SQL.
      if (!Util.tableExists(database, "ExoPlayerVersions")) {
        return;
      }
      database.delete(
          "ExoPlayerVersions",
          /* whereClause= */ "feature = ? AND instance_uid = ?",
          /* whereArgs= */ new String[] {Integer.toString(feature), instanceUid});
    } catch (SQLException e) {
      // SQL failures are rethrown as the checked DatabaseException.
      throw new DatabaseException(e);
    }
  }
}
