/*
 * Domain button holding a name and display text, both copied unchanged from its entity.
 */
package de.talrato.android.sofortident.core.pages.postpone.domain.model

data class CancelDialogButton(
    val name: String,
    val text: String
)
