/*
 * Shows a static bottom sheet dialog from the termination info layout, with its
 * InfoTerminationViewModel supplied by Koin; it binds the view but sets up no UI and observes
 * nothing.
 */
package de.talrato.c24.signup.pages.account.plan.infoTermination

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.signup.databinding.AccountPlanBottomSheetBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class InfoTerminationBottomSheetFragment :
    BaseDialogFragment<InfoTerminationViewModel, AccountPlanBottomSheetBinding>(R.layout.bottom_sheet_account_termination_info) {

    override val viewModel: InfoTerminationViewModel by viewModel()

    /**
     * Wraps the view passed in with the generated binding; nothing is inflated here.
     */
    override fun bindView(view: View): AccountPlanBottomSheetBinding =
        AccountPlanBottomSheetBinding.bind(view)

    @Suppress("EmptyFunctionBlock")
    override fun initUI(binding: AccountPlanBottomSheetBinding) = with(binding) {
        // no-op
    }

    /**
     * Nothing is observed, so the sheet's content never changes once shown.
     */
    @Suppress("EmptyFunctionBlock")
    override fun observeViewModelData(
        owner: LifecycleOwner,
        viewModel: InfoTerminationViewModel,
        binding: AccountPlanBottomSheetBinding
    ) = with(viewModel) {
        // no-op
    }
}
