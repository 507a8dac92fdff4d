package app.common

import app.channels3.ResultBuilder
import app.series.NowPlaying
import app.series.SeriesBrowse
import app.series.SeriesDetail
import app.series.SeriesSearchState
import app.series.SeriesUiState

/** Builds the series screen's state from its five parts (ResultBuilder's series kind). */
@Suppress("UNCHECKED_CAST")
fun SeriesUiCombiner(): suspend (SeriesBrowse, SeriesSearchState, SeriesDetail?, NowPlaying?, Triple<Boolean, Boolean, Int>) -> SeriesUiState =
    ResultBuilder(2, null) as suspend (SeriesBrowse, SeriesSearchState, SeriesDetail?, NowPlaying?, Triple<Boolean, Boolean, Int>) -> SeriesUiState
