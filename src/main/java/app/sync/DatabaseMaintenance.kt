/*
 * Compacts the database file with VACUUM when it looks mostly empty, then truncates the
 * write-ahead log, and each stage swallows its own errors.
 */
package app.sync

import util.BooleanBoxing

suspend fun databaseMaintenance(repository: PlaylistRepository) {
    // Skips all maintenance while a sync job is still active.
    if (repository.activeSync?.second?.isActive == true) return
    kotlin.runCatching {
        val database = repository.database.openHelper.writableDatabase
        val pageCount = BooleanBoxing.queryLong(database, "PRAGMA page_count")
        // For example, 1000 pages with 300 free gives 1200 > 1000, so VACUUM runs.
        val freelist = BooleanBoxing.queryLong(database, "PRAGMA freelist_count")
        val playlists = repository.database.playlistDao().all()
        // Compact when no playlists remain or more than a quarter of the pages are free.
        if (pageCount > 0 && (playlists.isEmpty() || freelist * 4 > pageCount)) {
            val before = repository.context.getDatabasePath("iptv-queen.db").length() / 1048576
            database.execSQL("VACUUM")
            val after = repository.context.getDatabasePath("iptv-queen.db").length() / 1048576
        }
    }.exceptionOrNull()
    kotlin.runCatching {
        // Runs even when the compaction stage threw.
        repository.database.openHelper.writableDatabase.query("PRAGMA wal_checkpoint(TRUNCATE)").use { it.moveToFirst() }
    }
}
