/*
 * Click handler that opens the delete rule dialog by running showDeleteRuleDialog in the view
 * model's scope.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PromoCodeClickHandler(
    val fragment: SurplusRuleEditDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = fragment.viewModel
        // A plain launch, unlike LaunchSingleJobClickHandler, so repeated clicks each start their
        // own coroutine.
        viewModel.viewModelScope.launch {
            viewModel.showDeleteRuleDialog()
        }
    }
}
