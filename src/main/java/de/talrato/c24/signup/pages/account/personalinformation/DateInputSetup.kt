/*
 * Attaches four listeners to the birthday field: focus change, editor action, date completion and
 * text change. Text changes update the view model's validity flag as the user types. Completion
 * runs the fragment's full date check and may move focus on.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.account.pages.closure.positivebalance.EditorActionDispatcher
import de.talrato.c24.pages.profile.settings.editemail.EditEmailFocusListener
import de.talrato.c24.signup.databinding.PersonalDetailsBinding

class DateInputSetup(
  private val `$fragment`: AccountPersonalInformationFragment) :
    (PersonalDetailsBinding) -> Unit {
  override fun invoke(it: PersonalDetailsBinding) {
    // The focus listener and the editor action dispatcher are shared classes configured by an
    // integer argument, here 5 and 18.
    it.birthday.setOnFocusChangeListener(EditEmailFocusListener(it.birthday, `$fragment`, 5))
    it.birthday.setOnEditorActionListener(EditorActionDispatcher(`$fragment`, it, 18))
    it.birthday.setOnDateInputCompletedListener(DateInputFocusHandler(`$fragment`,
        it))
    it.birthday.setOnTextChangeListener(DateInputChangeHandler(`$fragment`))
  }
}
