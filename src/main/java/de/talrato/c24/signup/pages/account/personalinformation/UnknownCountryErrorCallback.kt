/*
 * Works like the nationality error callback but shows the unknown-country message. Both write the
 * same container, so whichever callback runs last decides the shown error.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.signup.databinding.PersonalDetailsBinding
import de.c24.bankapp.R

class UnknownCountryErrorCallback(
  private val binding: PersonalDetailsBinding,
  private val fragment: AccountPersonalInformationFragment
) : (Boolean) -> Unit {
  override fun invoke(isError: Boolean) {
    binding.nationalityContainer.isErrorEnabled = isError
    if (isError) {
      binding.nationalityContainer.error =
        fragment.getString(R.string.account_nationality_error_content_unknown_country)
    } else {
      binding.nationalityContainer.error = null
    }
  }
}
