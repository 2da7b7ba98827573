/*
 * Groups a title, a message and two button strings into one value.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain.model

data class CancelOptionFields(
    val title: String,
    val message: String,
    val cancelButton: String,
    val submitButton: String
)
