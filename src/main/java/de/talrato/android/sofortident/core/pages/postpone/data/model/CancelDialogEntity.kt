/*
 * Serializable dialog data; unlike the locally built CancelDialog, it has no fifth trailing value.
 */
package de.talrato.android.sofortident.core.pages.postpone.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelDialogEntity(
    val title: String,
    val text: String,
    val buttons: List<CancelDialogButtonEntity>,
    val options: List<CancelDialogOptionEntity>,
)
