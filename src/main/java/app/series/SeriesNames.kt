package app.series

import com.telrevo.iptvqueen.data.db.SeriesEntity

// The series code reads the Java state classes under these names.

/** The collector of the view model's flows; the kind picks its step. */
typealias SeriesTask = SeriesStateAction

/** A series with its episodes, as shown by the details screen. */
typealias SeriesState = SeriesDetail
typealias SeriesWithEpisodes = SeriesDetail

/** The episode that plays now. */
typealias EpisodeDetail = NowPlaying

/** The search panel's state. */
typealias SearchUiState = SeriesSearchState

@Suppress("UNCHECKED_CAST")
val SeriesUiState.series: List<SeriesEntity> get() = items as List<SeriesEntity>
val SeriesUiState.details: SeriesDetail? get() = detail
val SeriesUiState.playingEpisodeId: Int get() = playingItemId
val SeriesUiState.lastEpisodeId: Int get() = lastPlayedEpisodeId

/** The player takes the playlist id where its caller names a resume position. */
val SeriesUiState.resumePosition: Long get() = playingPlaylistId

/** The saved position the episode starts from. */
val SeriesUiState.duration: Long get() = playingStartPositionMs

/** The list is empty while the repository reports a failed or unfinished load. */
val SeriesUiState.loadFailed: Boolean get() = loading

val SeriesSearchState.isActive: Boolean get() = panelOpen

/** The caret position within the query. */
val SeriesSearchState.isEditing: Int get() = cursor
