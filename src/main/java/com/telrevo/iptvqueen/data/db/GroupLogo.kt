package com.telrevo.iptvqueen.data.db

/** A group title together with its logo. */
data class GroupLogo(
    val groupTitle: String,
    val logo: String
)
