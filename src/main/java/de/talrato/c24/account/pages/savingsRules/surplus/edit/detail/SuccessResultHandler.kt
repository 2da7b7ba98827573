/*
 * Plain, non-suspending callback that hands control to the fragment's handleSuccess with the
 * lifecycle owner, view model and binding it was built with. It does so only for a true result;
 * false does nothing.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.edit.detail

import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.account.databinding.SavingsRuleSelectionBinding2
import de.talrato.c24.account.pages.savingsRules.surplus.edit.detail.viewModel.SurplusRuleEditDetailViewModel

class SuccessResultHandler(
    val fragment: SurplusRuleEditDetailFragment,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: SurplusRuleEditDetailViewModel,
    val binding: SavingsRuleSelectionBinding2
) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            fragment.handleSuccess(lifecycleOwner, viewModel, binding)
        }
    }
}
