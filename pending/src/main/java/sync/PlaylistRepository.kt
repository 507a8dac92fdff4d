package sync

typealias PlaylistRepository = app.sync.PlaylistRepository
