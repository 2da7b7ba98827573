/*
 * A (String?) -> Unit function that ignores the value: each emission, null included, calls
 * showPhoneErrors on the fragment.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import de.talrato.c24.security.pages.generic.phonenumberinput.PhoneNumberInputFragment.Companion.showPhoneErrors
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel

internal class PhoneErrorObserver(private val fragment: PhoneNumberInputFragment<PhoneNumberInputViewModel>) :
    (String?) -> Unit {

    override fun invoke(error: String?) {
        fragment.showPhoneErrors()
    }

}
