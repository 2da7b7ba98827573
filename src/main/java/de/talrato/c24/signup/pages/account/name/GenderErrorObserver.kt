/*
 * Shows a received message under the gender choice, and hides that text view when the message is
 * null or empty.
 */
package de.talrato.c24.signup.pages.account.name

import androidx.core.view.isVisible
import de.talrato.c24.signup.databinding.GenderNameBinding

class GenderErrorObserver(
    private val binding: GenderNameBinding,
) :
    Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        with(binding.genderErrorText) {
            isVisible = !p1.isNullOrEmpty()
            text = p1
        }
    }

}
