/*
 * Shows a bottom sheet that shares its view model with the parent fragment, so both read the same
 * amount data. initUI connects the call-to-action button to a click handler that receives this
 * fragment. observeViewModelData starts two collectors that copy view model data into the binding.
 */
package de.talrato.c24.insights.pages.contracts.detail

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.PaymentComparisonBinding
import de.talrato.c24.insights.pages.contracts.detail.viewmodel.AmountRaisedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AmountRaisedBottomSheetFragment :
    BaseDialogFragment<AmountRaisedViewModel, PaymentComparisonBinding>(R.layout.bottom_sheet_amount_raised) {

    /**
     * ownerProducer scopes the view model to the parent fragment, so this sheet must be shown as a
     * child fragment; requireParentFragment throws otherwise.
     */
    override val viewModel: AmountRaisedViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun bindView(view: View) = PaymentComparisonBinding.bind(view)

    /**
     * The click handler gets the fragment itself, so it can act on this sheet when the button is
     * tapped.
     */
    override fun initUI(binding: PaymentComparisonBinding) =
        binding.ctaButton.setDebouncedClickAction(TransactionsClickHandler(this))

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: AmountRaisedViewModel,
        binding: PaymentComparisonBinding,
    ) {
        // Each flow gets its own coroutine, collecting once the lifecycle reaches CREATED: the new
        // amount fills newPaymentAmount and the old amount oldPaymentAmount.
        lifecycleOwner.lifecycleScope.launchWhenCreated(ContractFlowCollector(viewModel, binding))
        lifecycleOwner.lifecycleScope.launchWhenCreated(ContractStateCollector(viewModel, binding))
    }
}
