/*
 * When phoneMenuVisible turns true, adds the contact phone item to the toolbar with the account
 * creation entry point.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.signup.databinding.DataConfirmationBinding

internal class PhoneMenuHandler(
    private val fragment: AccountPersonalConfirmationFragment,
    private val binding: DataConfirmationBinding,
) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        // false does nothing, so an item added earlier is not removed, and each true value calls
        // addPhoneMenuItem again.
        if (isVisible) {
            fragment.addPhoneMenuItem(
                binding.customToolbar,
                ContactBottomSheetEntryPoint.AccountCreation,
            )
        }
    }
}
