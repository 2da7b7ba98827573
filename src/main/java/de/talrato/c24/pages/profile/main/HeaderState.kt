/*
 * Holds the name, initials and edit flag that HeaderCard shows.
 */
package de.talrato.c24.pages.profile.main

data class HeaderState(
    val userInitials: String,
    val firstName: String,
    val lastName: String,
    val userPicEditable: Boolean
)
