/*
 * Adds the phone contact menu item to the toolbar for the account-creation entry point when called
 * with true.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.signup.databinding.PreFillingBinding

internal class ContactMenuHandler(
    private val fragment: SsoPreFillingLoginFragment,
    private val binding: PreFillingBinding
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // False does nothing, so an item added by an earlier true call is not removed here.
        if (isVisible) {
            fragment.addPhoneMenuItem(
                binding.customToolbar,
                ContactBottomSheetEntryPoint.AccountCreation
            )
        }
    }
}
