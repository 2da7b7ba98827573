/*
 * Observer that adds the phone menu item to the toolbar when it receives true. False does nothing
 * and never removes an item already added.
 */
package de.talrato.c24.security.information

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.databinding.SecurityContactBinding

class PhoneMenuCallback(private val fragment: DeviceLockInformationFragment, private val binding: SecurityContactBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            with(fragment) {
                // The labeled this selects the callback's own binding inside the fragment receiver
                // scope.
                this@PhoneMenuCallback.binding.customToolbar.addPhoneMenuItem(ContactBottomSheetEntryPoint.LoggedInOrSecurity)
            }
        }
    }
}
