package app.model

/** The source the setup dialog opens with: a playlist draft to edit again, or none for a new one. */
class ChannelSource(@JvmField val draft: Playlist?)
