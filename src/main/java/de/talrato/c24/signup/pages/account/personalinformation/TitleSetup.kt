/*
 * Fills the header with the page's title and explanation strings. It reads them through the
 * fragment's getString, which needs the fragment attached to a context when invoked.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.c24.bankapp.R
import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class TitleSetup(
  private val `$fragment`: AccountPersonalInformationFragment) :
    (PersonalDetailsBinding) -> Unit {
  override fun invoke(it: PersonalDetailsBinding) {
    val title = `$fragment`.getString(R.string.account_personal_information_title)
    it.securityTitleAndExplanation.setTitle(title)
    val subtitle = `$fragment`.getString(R.string.account_personal_information_explanation)
    it.securityTitleAndExplanation.setExplanation(subtitle)
  }
}
