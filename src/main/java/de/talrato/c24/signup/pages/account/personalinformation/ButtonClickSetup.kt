/*
 * Wires the binding's next button so that a click uses PersonalInformationClickListener with
 * action 1, which takes the submit branch rather than onButtonClicked.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class ButtonClickSetup(
  private val `$fragment`: AccountPersonalInformationFragment) :
    (PersonalDetailsBinding) -> Unit {
  override fun invoke(it: PersonalDetailsBinding) {
    it.nextButton.setOnClickListener(PersonalInformationClickListener(`$fragment`, 1))
  }
}
