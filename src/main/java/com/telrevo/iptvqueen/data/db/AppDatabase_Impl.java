/*
 * Sets up a Room database of ten entity tables: playlists, channels, programmes, favorites, vod,
 * series, episodes, recents, watch_progress and channel_health. It builds, checks and clears that
 * schema, and gives out one lazily built DAO per table group. createOpenHelper wraps a
 * RoomOpenHelper delegate at schema version 13 and hands it to the configured SQLite open-helper
 * factory. Room then drives the delegate's create, migrate, validate and open hooks when the file
 * is opened. Every DAO getter passes this same instance to its DAO, so all DAOs share one open
 * helper and one invalidation tracker.
 */
package com.telrevo.iptvqueen.data.db;

import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import androidx.room.RoomDatabase;

import Z3.k_2;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The unchecked warnings come from the raw HashSet foreign-key sets built in onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of these volatile DAO fields starts null and is set at most once by its getter under the
  // lock. Volatile lets the getter's unlocked first check see a fully built instance.
  private volatile PlaylistDao _playlistDao;

  private volatile ChannelDao _channelDao;

  private volatile ProgrammeDao _programmeDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile VodDao _vodDao;

  private volatile SeriesDao _seriesDao;

  private volatile EpisodeDao _episodeDao;

  private volatile RecentDao _recentDao;

  private volatile WatchProgressDao _watchProgressDao;

  private volatile ChannelHealthDao _channelHealthDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 13 passed to the Delegate is the schema version that Room compares with the file's
    // stored version to pick create, migrate or plain open. The first of the two strings at the
    // end of this call must match the value inserted into room_master_table in createAllTables,
    // because Room reads that row back on open and compares it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Every column in every table is NOT NULL, so inserts must supply empty strings or zeros
        // rather than nulls. AUTOINCREMENT makes SQLite never reuse an id after its row is
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, `m3uUrl` TEXT NOT NULL, `epgUrl` TEXT NOT NULL, `serverUrl` TEXT NOT NULL, `username` TEXT NOT NULL, `password` TEXT NOT NULL, `lastRefresh` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, `backupServerUrl` TEXT NOT NULL, `backupM3uUrl` TEXT NOT NULL, `userAgent` TEXT NOT NULL, `uid` TEXT NOT NULL, `remoteUpdated` TEXT NOT NULL, `portalMac` TEXT NOT NULL)");
        // playlistId is a plain column with no foreign key, so SQLite itself does not remove a
        // playlist's channels when the playlist row is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `logo` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, `tvgId` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `favoriteKey` TEXT NOT NULL)");
        // This single-column index duplicates the leading column of the two composite indexes
        // below. It must stay, because onValidateSchema expects all four channel indexes.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlistId` ON `channels` (`playlistId`)");
        // The column order matters. Filters on playlistId, or on playlistId plus groupTitle, can
        // use this index as a prefix and read rows already ordered by sortIndex. A filter on
        // groupTitle alone cannot.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlistId_groupTitle_sortIndex` ON `channels` (`playlistId`, `groupTitle`, `sortIndex`)");
        // This is the only channel index led by tvgId, so lookups by tvgId alone can use an index
        // without naming a playlist.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_tvgId` ON `channels` (`tvgId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlistId_favoriteKey` ON `channels` (`playlistId`, `favoriteKey`)");
        // startMs and endMs are stored as INTEGER, so range checks on them compare numbers rather
        // than text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `programmes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `channelTvgId` TEXT NOT NULL, `startMs` INTEGER NOT NULL, `endMs` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL)");
        // Rows for one playlist and one channelTvgId sit together in startMs order, so a
        // time-window scan for one channel reads a contiguous slice of this index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_programmes_playlistId_channelTvgId_startMs` ON `programmes` (`playlistId`, `channelTvgId`, `startMs`)");
        // There is no surrogate id here. The composite primary key allows at most one row per
        // (playlistId, favoriteKey). Inserting the same pair twice hits the key constraint, and
        // the outcome depends on the conflict strategy of the inserting DAO.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`playlistId` INTEGER NOT NULL, `favoriteKey` TEXT NOT NULL, PRIMARY KEY(`playlistId`, `favoriteKey`))");
        // streamId is kept apart from the local autoincrement id, so the same streamId can appear
        // under different playlistId values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vod` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `containerExtension` TEXT NOT NULL, `rating` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL, `portalCmd` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_vod_playlistId` ON `vod` (`playlistId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_vod_playlistId_categoryName` ON `vod` (`playlistId`, `categoryName`)");
        // seriesId is an ordinary column with no uniqueness constraint. Only id is unique.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `plot` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_playlistId` ON `series` (`playlistId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_playlistId_categoryName` ON `series` (`playlistId`, `categoryName`)");
        // episodes links to series only through matching playlistId and seriesId values. No
        // constraint enforces that link; the index below only speeds it up.
        db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episodeNum` INTEGER NOT NULL, `title` TEXT NOT NULL, `containerExtension` TEXT NOT NULL, `plot` TEXT NOT NULL, `cover` TEXT NOT NULL, `portalCmd` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_playlistId_seriesId` ON `episodes` (`playlistId`, `seriesId`)");
        // The composite key keeps one row per channel per playlist, so watching a channel again
        // has to update watchedAt rather than add a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recents` (`playlistId` INTEGER NOT NULL, `channelKey` TEXT NOT NULL, `watchedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `channelKey`))");
        // The three-part key allows one progress row per (playlistId, kind, itemId). positionMs
        // and durationMs are stored side by side for that item.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watch_progress` (`playlistId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `kind`, `itemId`))");
        // With updatedAt last, rows for one playlist and kind are read from this index in
        // updatedAt order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_playlistId_kind_updatedAt` ON `watch_progress` (`playlistId`, `kind`, `updatedAt`)");
        // channel_health uses the same (playlistId, channelKey) key shape as recents, so each
        // channel has at most one health row per playlist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_health` (`playlistId` INTEGER NOT NULL, `channelKey` TEXT NOT NULL, `aliveAt` INTEGER NOT NULL, `failures` INTEGER NOT NULL, `checkedAt` INTEGER NOT NULL, PRIMARY KEY(`playlistId`, `channelKey`))");
        // room_master_table is Room's bookkeeping table. It is not one of the ten entity tables
        // and is not listed in the invalidation tracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, even when createAllTables
        // runs again after dropAllTables.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2dade603d599485bcfc60fbd24fe4567')");
      }

      // Only the ten entity tables are dropped. room_master_table survives, and its row is
      // overwritten by the INSERT OR REPLACE when the tables are recreated.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `playlists`");
        db.execSQL("DROP TABLE IF EXISTS `channels`");
        db.execSQL("DROP TABLE IF EXISTS `programmes`");
        db.execSQL("DROP TABLE IF EXISTS `favorites`");
        db.execSQL("DROP TABLE IF EXISTS `vod`");
        db.execSQL("DROP TABLE IF EXISTS `series`");
        db.execSQL("DROP TABLE IF EXISTS `episodes`");
        db.execSQL("DROP TABLE IF EXISTS `recents`");
        db.execSQL("DROP TABLE IF EXISTS `watch_progress`");
        db.execSQL("DROP TABLE IF EXISTS `channel_health`");
        // The callback field is copied into a local once, so the null check and the loop use the
        // same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      // Room calls this after createAllTables on a brand-new file, visiting the callbacks
      // registered on the builder in list order.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.getClass();
            k_2.e("db", db);
          }
        }
      }

      // This runs on every open, after any create or migrate step.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase has to be set first, because the tracker setup on the next line and any
        // callback may use the database through this instance.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection, so later writes to the tables
        // named in createInvalidationTracker can reach observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Callbacks are called last, so they receive a database whose tracking is already set
            // up.
            _callback.onOpen(db);
          }
        }
      }

      // Runs before the configured migrations are applied to an existing file of an older version.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        b4.a_2.s(db);
      }

      // Nothing runs after migration. onValidateSchema is the next check.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // The tables are checked in the same order as createAllTables, and the first mismatch
      // returns early, so a failure message names only one table. A false result makes Room refuse
      // to open the database instead of running against a different shape.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The map capacity equals the column count (16). The leading number on each entry mirrors
        // the column's position in the table's primary key in createAllTables: 1 for id and 0 for
        // every other column.
        final HashMap<String, G1.a_2> _columnsPlaylists = new HashMap<String, G1.a_2>(16);
        _columnsPlaylists.put("id", new G1.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsPlaylists.put("name", new G1.a_2(0, "name", "TEXT", null, true, 1));
        _columnsPlaylists.put("kind", new G1.a_2(0, "kind", "TEXT", null, true, 1));
        _columnsPlaylists.put("m3uUrl", new G1.a_2(0, "m3uUrl", "TEXT", null, true, 1));
        _columnsPlaylists.put("epgUrl", new G1.a_2(0, "epgUrl", "TEXT", null, true, 1));
        _columnsPlaylists.put("serverUrl", new G1.a_2(0, "serverUrl", "TEXT", null, true, 1));
        _columnsPlaylists.put("username", new G1.a_2(0, "username", "TEXT", null, true, 1));
        _columnsPlaylists.put("password", new G1.a_2(0, "password", "TEXT", null, true, 1));
        _columnsPlaylists.put("lastRefresh", new G1.a_2(0, "lastRefresh", "INTEGER", null, true, 1));
        _columnsPlaylists.put("expiresAt", new G1.a_2(0, "expiresAt", "INTEGER", null, true, 1));
        _columnsPlaylists.put("backupServerUrl", new G1.a_2(0, "backupServerUrl", "TEXT", null, true, 1));
        _columnsPlaylists.put("backupM3uUrl", new G1.a_2(0, "backupM3uUrl", "TEXT", null, true, 1));
        _columnsPlaylists.put("userAgent", new G1.a_2(0, "userAgent", "TEXT", null, true, 1));
        _columnsPlaylists.put("uid", new G1.a_2(0, "uid", "TEXT", null, true, 1));
        _columnsPlaylists.put("remoteUpdated", new G1.a_2(0, "remoteUpdated", "TEXT", null, true, 1));
        _columnsPlaylists.put("portalMac", new G1.a_2(0, "portalMac", "TEXT", null, true, 1));
        // This set is raw and stays empty. No table in this schema declares a foreign key, and
        // every table's block passes an empty set.
        final HashSet _foreignKeysPlaylists = new HashSet(0);
        // The set is empty because createAllTables creates no index on playlists.
        final HashSet<G1.d_2> _indicesPlaylists = new HashSet<G1.d_2>(0);
        final G1.e_2 _infoPlaylists = new G1.e_2("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists);
        final G1.e_2 _existingPlaylists = G1.e_2.a(db, "playlists");
        // When the expected and found descriptions differ, the method returns at once and the
        // later tables are not checked.
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found descriptions, so a log shows exactly which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "playlists(com.telrevo.iptvqueen.data.db.PlaylistEntity).\n"
                  + " Expected:\n" + _infoPlaylists + "\n"
                  + " Found:\n" + _existingPlaylists);
        }
        // There are nine entries, one per column in the channels CREATE TABLE. Adding a column
        // there without adding it here makes validation fail.
        final HashMap<String, G1.a_2> _columnsChannels = new HashMap<String, G1.a_2>(9);
        _columnsChannels.put("id", new G1.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsChannels.put("playlistId", new G1.a_2(0, "playlistId", "INTEGER", null, true, 1));
        _columnsChannels.put("name", new G1.a_2(0, "name", "TEXT", null, true, 1));
        _columnsChannels.put("url", new G1.a_2(0, "url", "TEXT", null, true, 1));
        _columnsChannels.put("logo", new G1.a_2(0, "logo", "TEXT", null, true, 1));
        _columnsChannels.put("groupTitle", new G1.a_2(0, "groupTitle", "TEXT", null, true, 1));
        _columnsChannels.put("tvgId", new G1.a_2(0, "tvgId", "TEXT", null, true, 1));
        _columnsChannels.put("sortIndex", new G1.a_2(0, "sortIndex", "INTEGER", null, true, 1));
        _columnsChannels.put("favoriteKey", new G1.a_2(0, "favoriteKey", "TEXT", null, true, 1));
        final HashSet _foreignKeysChannels = new HashSet(0);
        // These four entries repeat the index names, column lists and ASC orders from the CREATE
        // INDEX statements, so renaming or reordering an index in one place breaks validation
        // until the other matches.
        final HashSet<G1.d_2> _indicesChannels = new HashSet<G1.d_2>(4);
        _indicesChannels.add(new G1.d_2("index_channels_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")));
        _indicesChannels.add(new G1.d_2("index_channels_playlistId_groupTitle_sortIndex", false, Arrays.asList("playlistId", "groupTitle", "sortIndex"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesChannels.add(new G1.d_2("index_channels_tvgId", false, Arrays.asList("tvgId"), Arrays.asList("ASC")));
        _indicesChannels.add(new G1.d_2("index_channels_playlistId_favoriteKey", false, Arrays.asList("playlistId", "favoriteKey"), Arrays.asList("ASC", "ASC")));
        final G1.e_2 _infoChannels = new G1.e_2("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final G1.e_2 _existingChannels = G1.e_2.a(db, "channels");
        if (!_infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "channels(com.telrevo.iptvqueen.data.db.ChannelEntity).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // The programmes table has seven columns, and only id holds primary-key position 1.
        final HashMap<String, G1.a_2> _columnsProgrammes = new HashMap<String, G1.a_2>(7);
        _columnsProgrammes.put("id", new G1.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsProgrammes.put("playlistId", new G1.a_2(0, "playlistId", "INTEGER", null, true, 1));
        _columnsProgrammes.put("channelTvgId", new G1.a_2(0, "channelTvgId", "TEXT", null, true, 1));
        _columnsProgrammes.put("startMs", new G1.a_2(0, "startMs", "INTEGER", null, true, 1));
        _columnsProgrammes.put("endMs", new G1.a_2(0, "endMs", "INTEGER", null, true, 1));
        _columnsProgrammes.put("title", new G1.a_2(0, "title", "TEXT", null, true, 1));
        _columnsProgrammes.put("description", new G1.a_2(0, "description", "TEXT", null, true, 1));
        final HashSet _foreignKeysProgrammes = new HashSet(0);
        // This is the single programmes index, matching the one CREATE INDEX on that table.
        final HashSet<G1.d_2> _indicesProgrammes = new HashSet<G1.d_2>(1);
        _indicesProgrammes.add(new G1.d_2("index_programmes_playlistId_channelTvgId_startMs", false, Arrays.asList("playlistId", "channelTvgId", "startMs"), Arrays.asList("ASC", "ASC", "ASC")));
        final G1.e_2 _infoProgrammes = new G1.e_2("programmes", _columnsProgrammes, _foreignKeysProgrammes, _indicesProgrammes);
        final G1.e_2 _existingProgrammes = G1.e_2.a(db, "programmes");
        if (!_infoProgrammes.equals(_existingProgrammes)) {
          return new RoomOpenHelper.ValidationResult(false, "programmes(com.telrevo.iptvqueen.data.db.ProgrammeEntity).\n"
                  + " Expected:\n" + _infoProgrammes + "\n"
                  + " Found:\n" + _existingProgrammes);
        }
        // Positions 1 and 2 follow the order of PRIMARY KEY(playlistId, favoriteKey). Swapping the
        // key order in createAllTables would mean swapping these numbers too.
        final HashMap<String, G1.a_2> _columnsFavorites = new HashMap<String, G1.a_2>(2);
        _columnsFavorites.put("playlistId", new G1.a_2(1, "playlistId", "INTEGER", null, true, 1));
        _columnsFavorites.put("favoriteKey", new G1.a_2(2, "favoriteKey", "TEXT", null, true, 1));
        final HashSet _foreignKeysFavorites = new HashSet(0);
        // No index set is needed, since the composite primary key is the only lookup structure
        // created for favorites.
        final HashSet<G1.d_2> _indicesFavorites = new HashSet<G1.d_2>(0);
        final G1.e_2 _infoFavorites = new G1.e_2("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
        final G1.e_2 _existingFavorites = G1.e_2.a(db, "favorites");
        if (!_infoFavorites.equals(_existingFavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "favorites(com.telrevo.iptvqueen.data.db.FavoriteEntity).\n"
                  + " Expected:\n" + _infoFavorites + "\n"
                  + " Found:\n" + _existingFavorites);
        }
        // The vod table has ten columns, with id as the only primary-key column.
        final HashMap<String, G1.a_2> _columnsVod = new HashMap<String, G1.a_2>(10);
        _columnsVod.put("id", new G1.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsVod.put("playlistId", new G1.a_2(0, "playlistId", "INTEGER", null, true, 1));
        _columnsVod.put("streamId", new G1.a_2(0, "streamId", "INTEGER", null, true, 1));
        _columnsVod.put("name", new G1.a_2(0, "name", "TEXT", null, true, 1));
        _columnsVod.put("icon", new G1.a_2(0, "icon", "TEXT", null, true, 1));
        _columnsVod.put("categoryName", new G1.a_2(0, "categoryName", "TEXT", null, true, 1));
        _columnsVod.put("containerExtension", new G1.a_2(0, "containerExtension", "TEXT", null, true, 1));
        _columnsVod.put("rating", new G1.a_2(0, "rating", "TEXT", null, true, 1));
        _columnsVod.put("sortIndex", new G1.a_2(0, "sortIndex", "INTEGER", null, true, 1));
        _columnsVod.put("portalCmd", new G1.a_2(0, "portalCmd", "TEXT", null, true, 1));
        final HashSet _foreignKeysVod = new HashSet(0);
        // The two vod indexes match index_vod_playlistId and index_vod_playlistId_categoryName
        // created above.
        final HashSet<G1.d_2> _indicesVod = new HashSet<G1.d_2>(2);
        _indicesVod.add(new G1.d_2("index_vod_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")));
        _indicesVod.add(new G1.d_2("index_vod_playlistId_categoryName", false, Arrays.asList("playlistId", "categoryName"), Arrays.asList("ASC", "ASC")));
        final G1.e_2 _infoVod = new G1.e_2("vod", _columnsVod, _foreignKeysVod, _indicesVod);
        final G1.e_2 _existingVod = G1.e_2.a(db, "vod");
        if (!_infoVod.equals(_existingVod)) {
          return new RoomOpenHelper.ValidationResult(false, "vod(com.telrevo.iptvqueen.data.db.VodEntity).\n"
                  + " Expected:\n" + _infoVod + "\n"
                  + " Found:\n" + _existingVod);
        }
        // The series table has eight columns. Its index set below mirrors the two series CREATE
        // INDEX statements.
        final HashMap<String, G1.a_2> _columnsSeries = new HashMap<String, G1.a_2>(8);
        _columnsSeries.put("id", new G1.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsSeries.put("playlistId", new G1.a_2(0, "playlistId", "INTEGER", null, true, 1));
        _columnsSeries.put("seriesId", new G1.a_2(0, "seriesId", "INTEGER", null, true, 1));
        _columnsSeries.put("name", new G1.a_2(0, "name", "TEXT", null, true, 1));
        _columnsSeries.put("cover", new G1.a_2(0, "cover", "TEXT", null, true, 1));
        _columnsSeries.put("categoryName", new G1.a_2(0, "categoryName", "TEXT", null, true, 1));
        _columnsSeries.put("plot", new G1.a_2(0, "plot", "TEXT", null, true, 1));
        _columnsSeries.put("sortIndex", new G1.a_2(0, "sortIndex", "INTEGER", null, true, 1));
        final HashSet _foreignKeysSeries = new HashSet(0);
        final HashSet<G1.d_2> _indicesSeries = new HashSet<G1.d_2>(2);
        _indicesSeries.add(new G1.d_2("index_series_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")));
        _indicesSeries.add(new G1.d_2("index_series_playlistId_categoryName", false, Arrays.asList("playlistId", "categoryName"), Arrays.asList("ASC", "ASC")));
        final G1.e_2 _infoSeries = new G1.e_2("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final G1.e_2 _existingSeries = G1.e_2.a(db, "series");
        if (!_infoSeries.equals(_existingSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "series(com.telrevo.iptvqueen.data.db.SeriesEntity).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        // The episodes table has eleven columns. seriesId and episodeId are plain INTEGER columns
        // with primary-key position 0.
        final HashMap<String, G1.a_2> _columnsEpisodes = new HashMap<String, G1.a_2>(11);
        _columnsEpisodes.put("id", new G1.a_2(1, "id", "INTEGER", null, true, 1));
        _columnsEpisodes.put("playlistId", new G1.a_2(0, "playlistId", "INTEGER", null, true, 1));
        _columnsEpisodes.put("seriesId", new G1.a_2(0, "seriesId", "INTEGER", null, true, 1));
        _columnsEpisodes.put("episodeId", new G1.a_2(0, "episodeId", "INTEGER", null, true, 1));
        _columnsEpisodes.put("season", new G1.a_2(0, "season", "INTEGER", null, true, 1));
        _columnsEpisodes.put("episodeNum", new G1.a_2(0, "episodeNum", "INTEGER", null, true, 1));
        _columnsEpisodes.put("title", new G1.a_2(0, "title", "TEXT", null, true, 1));
        _columnsEpisodes.put("containerExtension", new G1.a_2(0, "containerExtension", "TEXT", null, true, 1));
        _columnsEpisodes.put("plot", new G1.a_2(0, "plot", "TEXT", null, true, 1));
        _columnsEpisodes.put("cover", new G1.a_2(0, "cover", "TEXT", null, true, 1));
        _columnsEpisodes.put("portalCmd", new G1.a_2(0, "portalCmd", "TEXT", null, true, 1));
        final HashSet _foreignKeysEpisodes = new HashSet(0);
        final HashSet<G1.d_2> _indicesEpisodes = new HashSet<G1.d_2>(1);
        _indicesEpisodes.add(new G1.d_2("index_episodes_playlistId_seriesId", false, Arrays.asList("playlistId", "seriesId"), Arrays.asList("ASC", "ASC")));
        final G1.e_2 _infoEpisodes = new G1.e_2("episodes", _columnsEpisodes, _foreignKeysEpisodes, _indicesEpisodes);
        final G1.e_2 _existingEpisodes = G1.e_2.a(db, "episodes");
        if (!_infoEpisodes.equals(_existingEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "episodes(com.telrevo.iptvqueen.data.db.EpisodeEntity).\n"
                  + " Expected:\n" + _infoEpisodes + "\n"
                  + " Found:\n" + _existingEpisodes);
        }
        // For recents, playlistId and channelKey hold positions 1 and 2 of the key, and watchedAt
        // is an ordinary column.
        final HashMap<String, G1.a_2> _columnsRecents = new HashMap<String, G1.a_2>(3);
        _columnsRecents.put("playlistId", new G1.a_2(1, "playlistId", "INTEGER", null, true, 1));
        _columnsRecents.put("channelKey", new G1.a_2(2, "channelKey", "TEXT", null, true, 1));
        _columnsRecents.put("watchedAt", new G1.a_2(0, "watchedAt", "INTEGER", null, true, 1));
        final HashSet _foreignKeysRecents = new HashSet(0);
        final HashSet<G1.d_2> _indicesRecents = new HashSet<G1.d_2>(0);
        final G1.e_2 _infoRecents = new G1.e_2("recents", _columnsRecents, _foreignKeysRecents, _indicesRecents);
        final G1.e_2 _existingRecents = G1.e_2.a(db, "recents");
        if (!_infoRecents.equals(_existingRecents)) {
          return new RoomOpenHelper.ValidationResult(false, "recents(com.telrevo.iptvqueen.data.db.RecentEntity).\n"
                  + " Expected:\n" + _infoRecents + "\n"
                  + " Found:\n" + _existingRecents);
        }
        // Positions 1, 2 and 3 follow PRIMARY KEY(playlistId, kind, itemId) in that order.
        final HashMap<String, G1.a_2> _columnsWatchProgress = new HashMap<String, G1.a_2>(6);
        _columnsWatchProgress.put("playlistId", new G1.a_2(1, "playlistId", "INTEGER", null, true, 1));
        _columnsWatchProgress.put("kind", new G1.a_2(2, "kind", "TEXT", null, true, 1));
        _columnsWatchProgress.put("itemId", new G1.a_2(3, "itemId", "INTEGER", null, true, 1));
        _columnsWatchProgress.put("positionMs", new G1.a_2(0, "positionMs", "INTEGER", null, true, 1));
        _columnsWatchProgress.put("durationMs", new G1.a_2(0, "durationMs", "INTEGER", null, true, 1));
        _columnsWatchProgress.put("updatedAt", new G1.a_2(0, "updatedAt", "INTEGER", null, true, 1));
        final HashSet _foreignKeysWatchProgress = new HashSet(0);
        final HashSet<G1.d_2> _indicesWatchProgress = new HashSet<G1.d_2>(1);
        // This repeats the three-column index, including updatedAt as its last column.
        _indicesWatchProgress.add(new G1.d_2("index_watch_progress_playlistId_kind_updatedAt", false, Arrays.asList("playlistId", "kind", "updatedAt"), Arrays.asList("ASC", "ASC", "ASC")));
        final G1.e_2 _infoWatchProgress = new G1.e_2("watch_progress", _columnsWatchProgress, _foreignKeysWatchProgress, _indicesWatchProgress);
        final G1.e_2 _existingWatchProgress = G1.e_2.a(db, "watch_progress");
        if (!_infoWatchProgress.equals(_existingWatchProgress)) {
          return new RoomOpenHelper.ValidationResult(false, "watch_progress(com.telrevo.iptvqueen.data.db.WatchProgressEntity).\n"
                  + " Expected:\n" + _infoWatchProgress + "\n"
                  + " Found:\n" + _existingWatchProgress);
        }
        // channel_health reuses the recents key layout. Its three counters and timestamps carry
        // position 0.
        final HashMap<String, G1.a_2> _columnsChannelHealth = new HashMap<String, G1.a_2>(5);
        _columnsChannelHealth.put("playlistId", new G1.a_2(1, "playlistId", "INTEGER", null, true, 1));
        _columnsChannelHealth.put("channelKey", new G1.a_2(2, "channelKey", "TEXT", null, true, 1));
        _columnsChannelHealth.put("aliveAt", new G1.a_2(0, "aliveAt", "INTEGER", null, true, 1));
        _columnsChannelHealth.put("failures", new G1.a_2(0, "failures", "INTEGER", null, true, 1));
        _columnsChannelHealth.put("checkedAt", new G1.a_2(0, "checkedAt", "INTEGER", null, true, 1));
        final HashSet _foreignKeysChannelHealth = new HashSet(0);
        final HashSet<G1.d_2> _indicesChannelHealth = new HashSet<G1.d_2>(0);
        final G1.e_2 _infoChannelHealth = new G1.e_2("channel_health", _columnsChannelHealth, _foreignKeysChannelHealth, _indicesChannelHealth);
        final G1.e_2 _existingChannelHealth = G1.e_2.a(db, "channel_health");
        if (!_infoChannelHealth.equals(_existingChannelHealth)) {
          return new RoomOpenHelper.ValidationResult(false, "channel_health(com.telrevo.iptvqueen.data.db.ChannelHealthEntity).\n"
                  + " Expected:\n" + _infoChannelHealth + "\n"
                  + " Found:\n" + _existingChannelHealth);
        }
        // Reached only when all ten tables matched, so Room may continue opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2dade603d599485bcfc60fbd24fe4567", "2d3a2ae0bd68314098c35da469720ef7");
    // The name from the Room configuration becomes the SQLite file name, and the RoomOpenHelper
    // above is installed as the open callback.
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration supplies the actual SQLite helper. This class only
    // contributes the callback and the name.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views exist, so both maps are empty. The table names must match
  // createAllTables exactly, or writes to a misspelled table would not notify observers.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "playlists","channels","programmes","favorites","vod","series","episodes","recents","watch_progress","channel_health");
  }

  // Removes every row but keeps the tables, their indexes and room_master_table, so the stored
  // identity check still passes on the next open.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Every delete runs in one transaction through Room's own begin and end calls, so a failure
      // part way through rolls back all ten deletes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `playlists`");
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `programmes`");
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `vod`");
      _db.execSQL("DELETE FROM `series`");
      _db.execSQL("DELETE FROM `episodes`");
      _db.execSQL("DELETE FROM `recents`");
      _db.execSQL("DELETE FROM `watch_progress`");
      _db.execSQL("DELETE FROM `channel_health`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint copies pending pages into the main file before VACUUM. The query's
      // cursor is closed at once because only its side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller already held an outer
      // transaction, the database is still in one here and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation declares, so Room can
  // check that every needed converter was supplied to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlaylistDao.class, PlaylistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgrammeDao.class, ProgrammeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodDao.class, VodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesDao.class, SeriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeDao.class, EpisodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentDao.class, RecentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WatchProgressDao.class, WatchProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelHealthDao.class, ChannelHealthDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty, because this database declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The list is empty, so any version change below 13 depends on migrations given in the
  // configuration or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Uses double-checked locking. The fast path returns a published instance without locking. The
  // slow path locks on this and checks again, so two racing threads still get the same
  // PlaylistDao_Impl.
  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  // Same lazy, locked pattern as playlistDao, building one ChannelDao_Impl for this database.
  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  // Same lazy pattern, building one ProgrammeDao_Impl.
  @Override
  public ProgrammeDao programmeDao() {
    if (_programmeDao != null) {
      return _programmeDao;
    } else {
      synchronized(this) {
        if(_programmeDao == null) {
          _programmeDao = new ProgrammeDao_Impl(this);
        }
        return _programmeDao;
      }
    }
  }

  // Same lazy pattern, building one FavoriteDao_Impl.
  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  // Same lazy pattern, building one VodDao_Impl.
  @Override
  public VodDao vodDao() {
    if (_vodDao != null) {
      return _vodDao;
    } else {
      synchronized(this) {
        if(_vodDao == null) {
          _vodDao = new VodDao_Impl(this);
        }
        return _vodDao;
      }
    }
  }

  // Same lazy pattern, building one SeriesDao_Impl.
  @Override
  public SeriesDao seriesDao() {
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDao_Impl(this);
        }
        return _seriesDao;
      }
    }
  }

  // Same lazy pattern, building one EpisodeDao_Impl.
  @Override
  public EpisodeDao episodeDao() {
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      synchronized(this) {
        if(_episodeDao == null) {
          _episodeDao = new EpisodeDao_Impl(this);
        }
        return _episodeDao;
      }
    }
  }

  // Same lazy pattern, building one RecentDao_Impl.
  @Override
  public RecentDao recentDao() {
    if (_recentDao != null) {
      return _recentDao;
    } else {
      synchronized(this) {
        if(_recentDao == null) {
          _recentDao = new RecentDao_Impl(this);
        }
        return _recentDao;
      }
    }
  }

  // Same lazy pattern, building one WatchProgressDao_Impl.
  @Override
  public WatchProgressDao watchProgressDao() {
    if (_watchProgressDao != null) {
      return _watchProgressDao;
    } else {
      synchronized(this) {
        if(_watchProgressDao == null) {
          _watchProgressDao = new WatchProgressDao_Impl(this);
        }
        return _watchProgressDao;
      }
    }
  }

  // Same lazy pattern, building one ChannelHealthDao_Impl. Like the other DAOs it shares this
  // database's helper and tracker.
  @Override
  public ChannelHealthDao channelHealthDao() {
    if (_channelHealthDao != null) {
      return _channelHealthDao;
    } else {
      // Locking on this shares one monitor with the other nine getters, so concurrent first calls
      // to different DAOs briefly wait on each other.
      synchronized(this) {
        if(_channelHealthDao == null) {
          _channelHealthDao = new ChannelHealthDao_Impl(this);
        }
        return _channelHealthDao;
      }
    }
  }
}
