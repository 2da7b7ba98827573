/*
 * Adds the phone menu item to the toolbar with the account-creation contact entry point when
 * called with true; false does nothing, so this never removes an item.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class PhoneMenuCallback(
    private val fragment: AccountPersonalInformationFragment,
    private val binding: PersonalDetailsBinding
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            fragment.addPhoneMenuItem(
                binding.customToolbar,
                ContactBottomSheetEntryPoint.AccountCreation
            )
        }
}

}
