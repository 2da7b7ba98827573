/*
 * Handles a one-shot Boolean by relaunching the in-progress process check on the activity's view
 * model, unless the current screen rules it out.
 */
package de.talrato.c24

import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.payment.moneytransfer.start.MoneyTransferStartFragment
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.base.crashreporting.logError
import androidx.lifecycle.viewModelScope

public class ResumeMultistepProcessLambda(private val activity: MainActivity) :
        Function1<ConsumableValue<Boolean>, Unit> {
  public override fun invoke(it: ConsumableValue<Boolean>) {
    if (it.consumed) return

    // The value is marked consumed before anything else runs, so a redelivered value stops at the
    // check above and launches the process check at most once.
    it.consumed = true
    val setNewState = it.value
    // If no nav host fragment is found, or it has no primary navigation fragment, the chain yields
    // null and the elvis branch logs an error.
    AccountScreenUtils.findNavHostFragment(activity.supportFragmentManager)?.let { navHostFragment ->
      navHostFragment.childFragmentManager.primaryNavigationFragment?.let { currentFragment ->

        when (currentFragment) {
          // these fragments only resume the process when the flag is set
          is PairedLoginFragment,
          is MoneyTransferStartFragment ->
              if (!setNewState) {
                // This exits only the inner let, and its Unit result is not null, so skipping here
                // logs nothing.
                return@let
              }

          else -> {}
        }
        // launched on the view model's coroutine scope
        val viewModel = activity.viewModel
        CoroutineUtils.launch(viewModel.viewModelScope, null, null,
            { viewModel.InProgressProcessCheck() }, 3)
      }
    }
      ?: activity.crashReporter.logError("resumeMultistepProcess - currentFragment is null")
  }
}
