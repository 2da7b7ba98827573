/*
 * A no-argument action that pops the fragment's navigationDelegate back stack when invoked.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel

internal class NavigateBackAction(private val fragment: PhoneNumberInputFragment<PhoneNumberInputViewModel>) :
    () -> Unit {

    override fun invoke() {
        fragment.navigationDelegate.popBackStackTo()
    }

}
