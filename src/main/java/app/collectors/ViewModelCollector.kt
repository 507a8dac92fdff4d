package app.collectors

// The view model's flow collector, selected by kind.
typealias ViewModelCollector = app.channels.ChannelFlowHandler
