/*
 * Click handler that asks the selection fragment's view model to run ShowSkeletonAction, with a
 * null argument, through launchSingleJob on the view model's coroutine scope.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans

import android.view.View
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.accountPlanChange.plans.viewmodel.ShowSkeletonAction

class SelectionClickListener(private val fragment: AccountPlanChangeSelectionFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        viewModel.launchSingleJob(viewModel.viewModelScope,
            block = ShowSkeletonAction(viewModel, null)
        )
    }
}
