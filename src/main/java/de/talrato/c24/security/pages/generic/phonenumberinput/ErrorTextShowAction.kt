/*
 * A no-argument action that shows the phone form's error text and fills it with the phone prefix
 * error string.
 */
package de.talrato.c24.security.pages.generic.phonenumberinput

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.security.databinding.SecurityPhoneNumberFormBinding
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel

internal class ErrorTextShowAction(
    userBinding: SecurityPhoneNumberFormBinding,
    private val fragment: PhoneNumberInputFragment<PhoneNumberInputViewModel>
) :
    () -> Unit {
    private val binding: SecurityPhoneNumberFormBinding = userBinding

    override fun invoke() {
        binding.errorText.visibility = View.VISIBLE
        // Fragment.getString needs an attached context, so calling this after the fragment is
        // detached throws.
        binding.errorText.text =
            fragment.getString(R.string.sign_up_phone_prefix_error)
    }

}
