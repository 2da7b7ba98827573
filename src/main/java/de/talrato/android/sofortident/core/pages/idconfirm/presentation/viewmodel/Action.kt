/*
 * A sealed set of outcomes the view model emits, so a `when` over them can cover every case
 * without an else branch.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.shared.data.BasicAppError

sealed interface Action {
    data object Idle : Action

    data class NavigateNext(
        val nextStep: String
    ) : Action

    object ShowCancelDialog : Action

    /**
     * The title may be null, so whatever opens the document must handle a missing title.
     */
    data class OpenDocument(
        val url: String,
        val title: String?
    ) : Action

    data class NavigateWithError(
        val error: BasicAppError
    ) : Action
}
