/*
 * Groups a server URL, username and password as plain strings, unchecked.
 */
package com.telrevo.iptvqueen.data.db

data class PanelCredentials(
    val serverUrl: String,
    val username: String,
    val password: String
)
