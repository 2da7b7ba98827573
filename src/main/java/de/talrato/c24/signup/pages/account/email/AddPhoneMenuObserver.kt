/*
 * When the fragment sends true, adds the contact phone item to the toolbar with the account
 * creation entry point. False changes nothing, so an item that was already added stays.
 */
package de.talrato.c24.signup.pages.account.email

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.signup.databinding.EmailConfirmationBinding

internal class AddPhoneMenuObserver(
    private val fragment: AccountEmailFragment,
    private val binding: EmailConfirmationBinding
) : Function1<Boolean, Unit> {
    override fun invoke(showPhoneMenu: Boolean) {
        if (showPhoneMenu == true) {
            val entryPoint = ContactBottomSheetEntryPoint.AccountCreation
            fragment.addPhoneMenuItem(binding.customToolbar, entryPoint)
        }
    }
}
