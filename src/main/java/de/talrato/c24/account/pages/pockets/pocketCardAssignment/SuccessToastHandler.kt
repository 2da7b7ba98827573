/*
 * Shows the success toast when the view model's navigation event arrives.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAssignment

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class SuccessToastHandler(
    private val fragment: PocketCardAssignmentFragment
) : (ConsumableValue<Unit>) -> Unit {

    override fun invoke(value: ConsumableValue<Unit>) {
        // The event is handled only once
        if (!value.consumed) {
            // The event is marked before the toast is shown. A LiveData redelivery, for example to
            // a new view's observer, then finds it consumed and shows nothing.
            value.consumed = true
            val message = fragment.getString(R.string.assign_card_to_account_success_toast_message)
            fragment.showImageToast(message)
        }
    }
}
