/*
 * Shows each error dialog from the view model at most once. The ConsumableValue is marked consumed
 * before the dialog opens, so a later redelivery of the same value shows nothing.
 */
package de.talrato.c24.signup.pages.account.personalinformation

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.signup.pages.account.personalinformation.viewmodel.PersonalInformationViewModel

class ErrorAlertHandler(
  private val `$fragment`: AccountPersonalInformationFragment,
  private val `$viewModel`: PersonalInformationViewModel) :
    (ConsumableValue<DialogData>) -> Unit {
  override fun invoke(it: ConsumableValue<DialogData>) {
    if (!it.consumed) {
      it.consumed = true
      `$fragment`.showAlertDialog(it.value, onPositive = {
          // The positive button relaunches the current job.
        `$viewModel`.launchCurrentJob()
      })
    }
  }
}
