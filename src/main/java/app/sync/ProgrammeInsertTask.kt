/*
 * Inserts all programmes in one DAO call, then reports the import finished; onComplete serves only
 * as a null check.
 */
package app.sync

import com.telrevo.iptvqueen.data.db.ProgrammeEntity

internal suspend fun ProgrammeInsertTask(
    repository: PlaylistRepository,
    programmes: ArrayList<ProgrammeEntity>,
    onComplete: (suspend () -> Unit)?,
) {
    repository.database.programmeDao().insertAll(programmes)
    repository.onImportFinished(onCleared = onComplete != null)
}
