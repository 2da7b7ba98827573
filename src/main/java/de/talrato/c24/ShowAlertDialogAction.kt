/*
 * Shows a posted one-shot dialog on the page fragment currently hosted in the activity's nav host.
 */
package de.talrato.c24

import de.talrato.c24.account.pages.savingsRules.selection.screen.findChildNavHostFragment
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageFragment

class ShowAlertDialogAction(
    private val activity: MainActivity
) : (ConsumableValue<DialogData>) -> Unit {
    override fun invoke(consumable: ConsumableValue<DialogData>) {
        // The flag is set before the page lookup, so if no BasePageFragment is found the dialog is
        // dropped rather than retried.
        if (!consumable.consumed) {
            consumable.consumed = true
            val dialogData = consumable.value
            val page = findChildNavHostFragment(activity.supportFragmentManager) as? BasePageFragment<*, *>
            if (page != null) {
                page.showAlertDialog(dialogData)
            }
        }
    }
}
