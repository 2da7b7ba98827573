package de.talrato.c24.insights.pages.contracts.detail

import android.view.View
import androidx.core.view.isVisible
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
     * The view model is owned by the parent fragment, so this sheet shares its state.
     * requireParentFragment() throws if the sheet is not shown as a child fragment.
     */
    override val viewModel: AmountRaisedViewModel by viewModel(ownerProducer = { requireParentFragment() })

    override fun bindView(view: View) = PaymentComparisonBinding.bind(view)

    override fun initUI(binding: PaymentComparisonBinding) =
        binding.ctaButton.setDebouncedClickAction(TransactionsClickHandler(this))

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: AmountRaisedViewModel,
        binding: PaymentComparisonBinding,
    ) {
        // Each flow gets its own coroutine, because collect suspends. A second collect in the same
        // block would not start until the first flow completed. Collection only starts once the
        // lifecycle reaches CREATED.
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.contractState.collect {
                binding.toolbar.title = it.headerTitle

                with(binding.subtitleTextView) {
                    // The subtitle is hidden when it is null or empty.
                    isVisible = it.headerSubtitle?.isNotEmpty() == true
                    text = it.headerSubtitle
                }

                val premiumPayment = it.paymentData.premiumPayment
                // The first amount of the pair fills amountLayout and the second fills
                // comparisonAmountLayout.
                val amountsToBind = premiumPayment.getAmountsToBind(it.contractCurrency)

                // The bank drawable is shown both as the placeholder and as the fallback when the
                // icon fails to load.
                binding.renterImageView.loadImage(it.contractTileIcon)
                    .placeholder(R.drawable.ic_product_bank)
                    .error(R.drawable.ic_product_bank)
                    .showLoading(false)
                    .build()

                with(binding.amountLayout.component) {
                    paymentAmount = amountsToBind.first.amount
                    paymentCurrency = amountsToBind.first.currency
                    paymentType = amountsToBind.first.description
                }

                premiumPayment.takeIf { premiumPayment.isChanging() }.let {
                    with(binding.comparisonAmountLayout.component) {
                        paymentAmount = amountsToBind.second.amount
                        paymentCurrency = amountsToBind.second.currency
                        paymentType = amountsToBind.second.description
                    }
                    binding.comparisonAmountLayout.component.statusView.status = Status.ERROR
                }

                with(binding.infoTextView) {
                    // When tileStatusAsText is null, text becomes null. The visibility check below
                    // then hides the view.
                    text = it.tileStatusAsText?.let { longDash ->
                        getString(
                            R.string.contract_insight_raised_until,
                            longDash,
                        )
                    }
                    isVisible = text?.isNotEmpty() == true
                }
                // The button is hidden when there is no action resource. Its label is only set
                // when one exists, so a hidden button keeps its previous text.
                binding.ctaButton.isVisible = it.actionResource != null
                it.actionResource?.let { actionRes -> binding.ctaButton.setText(actionRes) }
                // The progress indicator and the content are mutually exclusive.
                binding.progressIndicator.isVisible = it.isLoading
                binding.containerLayout.isVisible = !it.isLoading
            }
        }
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.contractFlow.collect {
                it?.data?.apply {
                    // Cancellation is checked first and wins over nothingToChange and the
                    // raised-amount type. The sheet dismisses itself after navigating away.
                    if (isProcessed && isCancelledByCheck24) {
                        NavigationUtils.navigateToContractCancellationHistory(
                            id,
                            CANCELLATION_DATE,
                            PaymentComparisonBottomSheetFragmentDirections.toContractDetail(),
                        )
                        dismiss()
                    } else if (nothingToChange) {
                        viewModel.onNothingToChange()
                    } else if (type == TOTAL_AMOUNT_RAISED) {
                        val title = getString(R.string.unusual_amount_raised)
                        val description = getString(R.string.unusual_amount_raised_description)
                        val action = getString(R.string.acknowledge_mockup)
                        // The prepared fragment instance travels inside the navigation action
                        // instead of being created by the destination.
                        UnusualAmountRaisedFragment(
                            PaymentComparisonBottomSheetFragmentDirections.toContractDetail(),
                        ).build(title, description, action).also { instance ->
                            NavigationUtils.navigateTo(
                                PaymentComparisonBottomSheetFragmentDirections.actionPaymentComparisonToDeletionSuccessfulFragment()
                                    .setFragmentInstance(instance),
                            )
                        }
                    }
                }
            }
        }
    }
}
