package de.talrato.c24.signup.pages.account.email

import android.view.View
import de.talrato.c24.signup.databinding.EmailConfirmationBinding

/**
 * The confirm field's end icon is visible exactly while the field has focus, like the email field's.
 */
class ConfirmEmailFocusListener(private val binding: EmailConfirmationBinding) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        binding.emailConfirmContainer.setEndIconVisible(hasFocus)
    }
}
