package C2

// C2 is the app.flag package under its shrunk name; these are its classes as the screens call them.

typealias Y_2 = app.flag.ModifierBlock
typealias a0_2 = app.flag.PollingCounterJob
typealias f_2 = app.flag.ChannelRowLambda
typealias x_2 = app.flag.BackgroundTask
