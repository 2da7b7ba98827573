/*
 * Dismisses the dialog fragment tagged MultiStepWebFragment in the nav host's child fragment
 * manager. Without an added host, or without an AppCompatDialogFragment under that tag, it does
 * nothing.
 */
package de.talrato.c24

import androidx.appcompat.app.AppCompatDialogFragment
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils

internal class DismissMultiStepWebHandler(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val fragmentManager = activity.supportFragmentManager
        val navHost = AccountScreenUtils.findNavHostFragment(fragmentManager)
        if (navHost != null && navHost.isAdded) {
            val dialogFragment = navHost.childFragmentManager.findFragmentByTag("MultiStepWebFragment") as? AppCompatDialogFragment
            // This permits dismissal after the activity state is saved; that dismissal is lost if
            // the state is later restored.
            dialogFragment?.dismissAllowingStateLoss()
        }
    }
}
