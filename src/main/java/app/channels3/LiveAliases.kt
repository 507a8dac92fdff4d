package app.channels3

// The screen jobs name the live state, its rows and the view model by these names.
typealias ChannelGroup = LiveUiState
typealias ChannelListScreenState = LiveUiState
typealias ChannelItem = ChannelRow
typealias ChannelRepository = ChannelListViewModel
