package de.talrato.c24.base.util.permissions

import de.talrato.c24.base.pages.BasePageViewModel

class DismissPermissionAction(
    private val viewModelOwner: BasePageViewModel
) : () -> Unit {
    /**
     * The cast assumes the owner implements PermissionController.
     */
    override fun invoke() {
        (viewModelOwner as PermissionController).dismissRationale()
    }
}
