package app.search

/** The query typed with the on-screen keyboard and its caret. */
typealias SearchInput = search.SearchSource
