/*
 * Checks the radio button matching the received gender; only the matched button is touched, and
 * the others change only in the clearing branch.
 */
package de.talrato.c24.signup.pages.account.name

import de.talrato.c24.base.data.AccountGender
import de.talrato.c24.signup.databinding.GenderNameBinding

class GenderRadioObserver(
    private val binding: GenderNameBinding,
) : Function1<AccountGender?, Unit> {
    override fun invoke(p1: AccountGender?) {
        when (p1) {
            AccountGender.Male -> binding.male.isChecked = true
            AccountGender.Female -> binding.female.isChecked = true
            AccountGender.Diverse -> binding.diverse.isChecked = true
            else -> {
                // Null, or any value not listed above, unchecks all three buttons so no gender
                // stays selected.
                binding.male.isChecked = false
                binding.female.isChecked = false
                binding.diverse.isChecked = false
            }
        }
    }

}
