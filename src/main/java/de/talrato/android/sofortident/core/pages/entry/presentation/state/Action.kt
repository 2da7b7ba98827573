/*
 * Lists the one-off actions the entry screen can emit, from idle through navigation and dialogs to
 * opening the Impressum link.
 */
package de.talrato.android.sofortident.core.pages.entry.presentation.state

import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.ActionDialog
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.InfoDialog
import de.talrato.android.sofortident.core.shared.data.BasicAppError

internal sealed interface Action {
    object NavigateToCancelDialog : Action

    data object Idle : Action

    /**
     * NavigateWithError, NavigateWithLink and OpenImpressumLink are plain classes, so they compare
     * by identity. Two emissions with the same error or link are therefore distinct values.
     */
    class NavigateWithError(val error: BasicAppError) : Action

    data class ShowActionDialog(val actionDialog: ActionDialog) : Action

    class NavigateWithLink(val link: String) : Action

    data class ShowInfoDialog(val infoDialog: InfoDialog) : Action

    class OpenImpressumLink(val link: String) : Action
}
