/*
 * A (Boolean) -> Unit function that, on true, adds the phone menu item to the form's custom
 * toolbar using the fragment's contactEntryPoint.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel

internal class ToolbarMenuObserver(
    private val fragment: PhoneNumberInputFragment<PhoneNumberInputViewModel>,
    userBinding: SecurityPhoneNumberFormBinding
) : (Boolean) -> Unit {

    private val binding: SecurityPhoneNumberFormBinding = userBinding

    override fun invoke(addMenuItem: Boolean) {
        // False does nothing, so an item added earlier stays, and each further true calls
        // addPhoneMenuItem again.
        if (addMenuItem) {
            val customToolbar: C24ToolbarView = binding.customToolbar
            fragment.addPhoneMenuItem(customToolbar, fragment.contactEntryPoint)
        }
    }

}
