/*
 * Serializable pair of a button name and its text.
 */
package de.talrato.android.sofortident.core.pages.postpone.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelDialogButtonEntity(
    val name: String,
    val text: String,
)
