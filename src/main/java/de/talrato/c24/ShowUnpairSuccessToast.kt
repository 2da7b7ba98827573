/*
 * Shows the unpair-success message as an image toast on the page fragment currently hosted in the
 * activity's nav host, once per posted value.
 */
package de.talrato.c24

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.findChildNavHostFragment
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageFragment

class ShowUnpairSuccessToast(private val activity: MainActivity) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(consumable: ConsumableValue<Unit>) {
        // Consumption happens before the lookup, so when the hosted fragment is not a
        // BasePageFragment the toast is skipped for good.
        if (!consumable.consumed) {
            consumable.consumed = true
            val page = findChildNavHostFragment(activity.supportFragmentManager) as? BasePageFragment<*, *>
            if (page != null) {
                page.showImageToast(
                    activity.getString(
                        R.string.profile_settings_unpair_device_success_message
                    ),
                    1
                )
            }
        }
    }
}
