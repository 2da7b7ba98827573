/*
 * Adds the phone contact menu item to the toolbar, using the account-creation entry point, when an
 * observed Boolean flag is true.
 */
package de.talrato.c24.signup.pages.account.termsofconditions

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.signup.databinding.ScoringConfirmBinding

class AddPhoneMenuItemAction(
    private val fragment: AccountTermsOfConditionsFragment,
    private val binding: ScoringConfirmBinding
): Function1<Any?, Unit> {
    override fun invoke(enabled: Any?) {
        // A false value does nothing, so this never removes the item, and a null value makes the
        // cast throw.
        if (enabled as Boolean) {
            fragment.addPhoneMenuItem(binding.customToolbar, ContactBottomSheetEntryPoint.AccountCreation)
        }
    }
}
