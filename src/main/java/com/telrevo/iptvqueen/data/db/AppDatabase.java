/*
 * Defines the app's single Room SQLite database at schema version 13 over ten entity tables,
 * exposes one DAO per table, and holds the chain of hand-written migrations that upgrade an
 * existing database file from any version from 1 through 12. Companion.get builds the instance
 * once and registers every migration in order, and later calls return that same object. Each
 * migration step runs raw SQL against the old schema. Most steps only add tables, columns or
 * indexes, while the 5→6 step rewrites stored favorite and recent keys. The last migration's
 * target must equal the version in the annotation, and each new version needs a new step added to
 * the builder.
 */
package com.telrevo.iptvqueen.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Single Room database, built lazily on first use by {@link Companion#get}.
 */
@Database(
        entities = {
                PlaylistEntity.class,
                ChannelEntity.class,
                FavoriteEntity.class,
                RecentEntity.class,
                ProgrammeEntity.class,
                VodEntity.class,
                SeriesEntity.class,
                EpisodeEntity.class,
                WatchProgressEntity.class,
                ChannelHealthEntity.class
        },
        version = 13,
        exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {

    // File name of the SQLite database passed to the builder; changing it would open a new, empty
    // file instead of the existing data.
    public static final String NAME = "iptv-queen.db";

    public abstract PlaylistDao playlistDao();

    public abstract ChannelDao channelDao();

    public abstract FavoriteDao favoriteDao();

    public abstract RecentDao recentDao();

    public abstract ProgrammeDao programmeDao();

    public abstract VodDao vodDao();

    public abstract SeriesDao seriesDao();

    public abstract EpisodeDao episodeDao();

    public abstract WatchProgressDao watchProgressDao();

    public abstract ChannelHealthDao channelHealthDao();

    // The built instance shared by all callers; it is volatile so that a thread reading it outside
    // the lock in get sees a fully constructed object.
    private static volatile AppDatabase instance;

    // Static holder, so callers write AppDatabase.Companion.get(context), the same call shape that
    // a Kotlin companion object gives.
    public static final Companion Companion = new Companion();

    /** v1 → v2: add the on-demand tables (vod, series, episodes). Additive only. */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Column names, types and NOT NULL flags here must match what Room derives from the
            // entities, because Room checks the migrated schema against them and refuses to open
            // on a mismatch; IF NOT EXISTS lets the statement pass when the table already exists.
            db.execSQL("CREATE TABLE IF NOT EXISTS `vod` (`id` INTEGER PRIMARY KEY "
                    + "AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, "
                    + "`streamId` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, "
                    + "`categoryName` TEXT NOT NULL, `containerExtension` TEXT NOT NULL, "
                    + "`rating` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_vod_playlistId` ON `vod` (`playlistId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_vod_playlistId_categoryName` "
                    + "ON `vod` (`playlistId`, `categoryName`)");

            db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER PRIMARY KEY "
                    + "AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, "
                    + "`seriesId` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT NOT NULL, "
                    + "`categoryName` TEXT NOT NULL, `plot` TEXT NOT NULL, "
                    + "`sortIndex` INTEGER NOT NULL)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_playlistId` "
                    + "ON `series` (`playlistId`)");
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_playlistId_categoryName` "
                    + "ON `series` (`playlistId`, `categoryName`)");

            db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER PRIMARY KEY "
                    + "AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, "
                    + "`seriesId` INTEGER NOT NULL, `episodeId` INTEGER NOT NULL, "
                    + "`season` INTEGER NOT NULL, `episodeNum` INTEGER NOT NULL, "
                    + "`title` TEXT NOT NULL, `containerExtension` TEXT NOT NULL, "
                    + "`plot` TEXT NOT NULL, `cover` TEXT NOT NULL)");
            // A single composite index covers looking up one series' episodes within a playlist.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_playlistId_seriesId` "
                    + "ON `episodes` (`playlistId`, `seriesId`)");
        }
    };

    /** v2 → v3: add the recently-watched table. Additive only. */
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // The composite primary key allows at most one row per channel key per playlist.
            db.execSQL("CREATE TABLE IF NOT EXISTS `recents` (`playlistId` INTEGER NOT NULL, "
                    + "`channelKey` TEXT NOT NULL, `watchedAt` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`playlistId`, `channelKey`))");
        }
    };

    /** v3 → v4: add the playlist expiry date. Additive only. */
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
            // existing playlists get 0 here.
            db.execSQL("ALTER TABLE `playlists` ADD COLUMN `expiresAt` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /** v4 → v5: add the backup source URLs. Additive only. */
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Existing playlists get empty strings in both new columns.
            db.execSQL("ALTER TABLE `playlists` ADD COLUMN `backupServerUrl` TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE `playlists` ADD COLUMN `backupM3uUrl` TEXT NOT NULL DEFAULT ''");
        }
    };

    /** v5 → v6: re-key favorites & recents to the stable favoriteKey identity. */
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // The new stable key prefers the stream URL, then tvgId plus name, then the name
            // alone; for example, url '' with tvgId 'abc' and name 'News' gives 'tvg:abc|News'.
            // The 8→9 backfill uses the same precedence, so keys written here match the channels'
            // favoriteKey column later.
            String key = "CASE WHEN c.url != '' THEN 'url:' || c.url "
                    + "WHEN c.tvgId != '' THEN 'tvg:' || c.tvgId || '|' || c.name "
                    + "ELSE 'name:' || c.name END";
            // Key format stored before this version (for example 'tvg:abc' for the channel above),
            // used only to find which channels each stored row referred to.
            String old = "CASE WHEN c.tvgId != '' THEN 'tvg:' || c.tvgId ELSE 'name:' || c.name END";

            // Favorites: translate old name-keys to the new stable keys.
            db.execSQL("CREATE TEMP TABLE favorites_rekeyed AS "
                    + "SELECT DISTINCT c.playlistId AS playlistId, (" + key + ") AS favoriteKey "
                    + "FROM channels c INNER JOIN favorites f "
                    + "ON f.playlistId = c.playlistId AND f.favoriteKey = (" + old + ")");
            // Clearing and then reinserting from the temp table swaps the keys in place; OR IGNORE
            // skips any row that would break a uniqueness constraint on favorites.
            db.execSQL("DELETE FROM favorites");
            db.execSQL("INSERT OR IGNORE INTO favorites (playlistId, favoriteKey) "
                    + "SELECT playlistId, favoriteKey FROM favorites_rekeyed");
            db.execSQL("DROP TABLE favorites_rekeyed");

            // Recents: map each old key to the first matching channel in sort order.
            db.execSQL("CREATE TEMP TABLE recents_rekeyed AS "
                    + "SELECT r.playlistId AS playlistId, r.watchedAt AS watchedAt, "
                    + "(SELECT (" + key + ") FROM channels c WHERE c.playlistId = r.playlistId "
                    + "AND (" + old + ") = r.channelKey ORDER BY c.sortIndex LIMIT 1) AS channelKey "
                    + "FROM recents r");
            db.execSQL("DELETE FROM recents");
            // Recents with no match are dropped here. If two old keys map to the same new key, the
            // (playlistId, channelKey) primary key makes OR IGNORE keep only the row inserted
            // first.
            db.execSQL("INSERT OR IGNORE INTO recents (playlistId, channelKey, watchedAt) "
                    + "SELECT playlistId, channelKey, watchedAt FROM recents_rekeyed "
                    + "WHERE channelKey IS NOT NULL");
            db.execSQL("DROP TABLE recents_rekeyed");
        }
    };

    /** v6 → v7: add a per-playlist User-Agent override. Additive only. */
    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `playlists` ADD COLUMN `userAgent` TEXT NOT NULL DEFAULT ''");
        }
    };

    /** v7 → v8: add the playlist uid and remote update stamp. */
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Existing playlists get empty uid and remoteUpdated values.
            db.execSQL("ALTER TABLE `playlists` ADD COLUMN `uid` TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE `playlists` ADD COLUMN `remoteUpdated` TEXT NOT NULL DEFAULT ''");
        }
    };

    /** v8 → v9: add the stable favoriteKey column + index on channels. */
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // The '' default fills the column for existing rows until the update below replaces
            // it.
            db.execSQL("ALTER TABLE `channels` ADD COLUMN `favoriteKey` TEXT NOT NULL DEFAULT ''");
            // Backfill the key for existing rows.
            db.execSQL("UPDATE `channels` SET `favoriteKey` = CASE "
                    + "WHEN `url` != '' THEN 'url:' || `url` "
                    + "WHEN `tvgId` != '' THEN 'tvg:' || `tvgId` || '|' || `name` "
                    + "ELSE 'name:' || `name` END");
            // This index supports the joins that match favorites, recents and channel health rows
            // to channels by (playlistId, favoriteKey).
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlistId_favoriteKey` "
                    + "ON `channels` (`playlistId`, `favoriteKey`)");
        }
    };

    /** v9 → v10: VOD/series watch-progress table. Additive only. */
    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // There is one row per (playlist, kind, item), so a VOD item and an episode with the
            // same numeric id stay separate when their kind differs.
            db.execSQL("CREATE TABLE IF NOT EXISTS `watch_progress` (`playlistId` INTEGER NOT NULL, "
                    + "`kind` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, "
                    + "`durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`playlistId`, `kind`, `itemId`))");
            // Column order suits filtering by playlist and kind and then ordering by updatedAt.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_progress_playlistId_kind_updatedAt` "
                    + "ON `watch_progress` (`playlistId`, `kind`, `updatedAt`)");
        }
    };

    /** v10 → v11: per-channel health table. Additive only. */
    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Keyed like recents, by playlist and channel key; ChannelDao joins failures on this
            // key to hide channels that failed three or more times.
            db.execSQL("CREATE TABLE IF NOT EXISTS `channel_health` (`playlistId` INTEGER NOT NULL, "
                    + "`channelKey` TEXT NOT NULL, `aliveAt` INTEGER NOT NULL, "
                    + "`failures` INTEGER NOT NULL, `checkedAt` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`playlistId`, `channelKey`))");
        }
    };

    /** v11 → v12: replace the (playlistId, groupTitle) channel index with
     *  (playlistId, groupTitle, sortIndex). */
    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // The replacement index is created before the old one is dropped, and IF EXISTS lets
            // the drop pass on a database that lacks the old index. Adding sortIndex lets group
            // listings ordered by sortIndex use the index.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlistId_groupTitle_sortIndex` "
                    + "ON `channels` (`playlistId`, `groupTitle`, `sortIndex`)");
            db.execSQL("DROP INDEX IF EXISTS `index_channels_playlistId_groupTitle`");
        }
    };

    /** v12 → v13: add the playlist portalMac column and a portalCmd column
     *  on vod and episodes. Additive only. */
    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // All three new columns default to '' for existing rows.
            db.execSQL("ALTER TABLE `playlists` ADD COLUMN `portalMac` TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE `vod` ADD COLUMN `portalCmd` TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE `episodes` ADD COLUMN `portalCmd` TEXT NOT NULL DEFAULT ''");
        }
    };

    public static final class Companion {

        private Companion() {}

        /** Thread-safe lazily-created singleton keyed by the application context. */
        public final AppDatabase get(Context context) {
            // Unlocked first check, so once the database is built later calls return without
            // synchronizing.
            if (instance == null) {
                // Locks on the single Companion object, so only one thread builds at a time.
                synchronized (this) {
                    // Second check inside the lock, because another thread may have built the
                    // instance while this one waited.
                    if (instance == null) {
                        // The application context is used so the database never keeps a reference
                        // to a short-lived context passed in, such as an activity.
                        Context app = context.getApplicationContext();
                        // Migrations are registered for every step from 1 to 13, and Room chains
                        // them to reach version 13 from whatever version the file holds.
                        instance = Room.databaseBuilder(app, AppDatabase.class, NAME)
                                .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4,
                                        MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7,
                                        MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10,
                                        MIGRATION_10_11, MIGRATION_11_12, MIGRATION_12_13)
                                .build();
                    }
                }
            }
            return instance;
        }
    }
}
