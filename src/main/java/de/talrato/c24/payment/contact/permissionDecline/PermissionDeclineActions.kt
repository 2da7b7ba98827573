package de.talrato.c24.payment.contact.permissionDecline

import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.payment.contact.permissionDecline.viewmodel.ContactBookNavigationAction
import de.talrato.c24.payment.contact.permissionDecline.viewmodel.NavigateToContactGraphAction
import de.talrato.c24.payment.contact.permissionDecline.viewmodel.PermissionDeclineDialogJob
import de.talrato.c24.payment.contact.permissionDecline.viewmodel.PermissionDeclineViewModel
import kotlinx.coroutines.launch

/*
 * The decline screen's actions as the fragment calls them; each runs its action class.
 */

/** Close and back leave the contact graph. */
internal fun PermissionDeclineViewModel.onCloseToolbarButton() {
    NavigateToContactGraphAction(this)()
}

/** Tracks the click and opens the contact book help article. */
internal fun PermissionDeclineViewModel.onDiscoverButtonClick() {
    ContactBookNavigationAction(this)()
}

/** A granted permission enables the contact book; "never ask again" offers the settings dialog. */
internal fun PermissionDeclineViewModel.handlePermissionResult(result: PermissionResult) {
    viewModelScope.launch(block = PermissionDeclineDialogJob(result, this))
}
