package app.player

import app.playback2.MediaSourceDefaults
import app.playback2.MediaSourceHolder

/** The state of the shared stream, as the series screen names it. */
typealias SeriesState = MediaSourceHolder

/** The stream state before any stream is set up. */
val DefaultSeriesState: MediaSourceHolder get() = MediaSourceDefaults.DEFAULT
