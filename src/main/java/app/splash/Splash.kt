package app.splash

/** Waits until the splash time since the process started has passed (see app.flag.awaitSplashDelay). */
suspend fun awaitSplashDelay() = app.flag.awaitSplashDelay()
