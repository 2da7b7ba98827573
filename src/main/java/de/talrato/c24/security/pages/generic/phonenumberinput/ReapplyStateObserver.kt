/*
 * A (Boolean) -> Unit function that ignores the flag, so both true and false call showPhoneErrors
 * on the fragment.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment.Companion.showPhoneErrors
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel

internal class ReapplyStateObserver(private val fragment: PhoneNumberInputFragment<PhoneNumberInputViewModel>) :
    (Boolean) -> Unit {

    override fun invoke(reapplyInProgress: Boolean) {
        fragment.showPhoneErrors()
    }
}
