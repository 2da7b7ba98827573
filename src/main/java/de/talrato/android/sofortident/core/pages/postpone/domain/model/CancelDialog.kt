/*
 * Domain cancel dialog. The mapper sets defaultSelection to the first option's cancelReason, or to
 * null when there are no options.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain.model

data class CancelDialog(
    val title: String,
    val text: String,
    val buttons: List<CancelDialogButton>,
    val options: List<CancelDialogOption>,
    val defaultSelection: String?
)
