/*
 * Shows the direct-payment amount screen: the user enters an amount, submits it, can open an FAQ
 * article, or closes the screen. initUI wires the toolbar, back press, amount field, submit button
 * and FAQ link. Each user action is handed to the view model as an action object run through
 * launchSingleJob in viewModelScope. observeViewModelData then mirrors view model state into the
 * views: toolbar icons, button loading, the prefilled amount and the enabled state fed by
 * loadingState. Amount edits write loadingState in initUI, and the collector started in
 * observeViewModelData reads it, so the two methods share that flow.
 */
package de.talrato.c24.payment.pages.directpayment.account

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.payment.databinding.TransferAmountBinding2
import de.talrato.c24.payment.pages.directpayment.account.viewmodel.CloseScreenAction
import de.talrato.c24.payment.pages.directpayment.account.viewmodel.DirectPaymentViewModel
import de.talrato.c24.payment.pages.directpayment.account.viewmodel.FaqClickAction
import de.talrato.c24.payment.pages.directpayment.account.viewmodel.SubmitPaymentAction
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DirectPaymentFragment :
    NavigationFragment<TransferAmountBinding2, DirectPaymentViewModel>(R.layout.fragment_direct_payment) {

    override val viewModel: DirectPaymentViewModel by viewModel()

    /**
     * Resolved lazily by Koin, so the Zendesk config is only read when the FAQ link is tapped.
     */
    private val zendeskConfig: ZendeskData by inject()

    override fun bindView(view: View) = TransferAmountBinding2.bind(view)

    @Suppress("LongMethod")
    override fun initUI(binding: TransferAmountBinding2) {
        with(binding) {
            // The toolbar close and back buttons go through ToolbarCallbacks, which runs the same
            // CloseScreenAction as the system back press below.
            toolbar.setClosingCallback(ToolbarCallbacks(this@DirectPaymentFragment))
            addBackPressCallback {
                with(viewModel) {
                    viewModelScope.launchSingleJob(block = CloseScreenAction(viewModel))
                }
            }

            // A null current value counts as 0.0, so an empty field gives false and 12.5 gives
            // true; the collector started in observeViewModelData receives this value.
            transferAmount.onChange = {
                viewModel.loadingState.value = (transferAmount.currentValue.value ?: 0.0) > 0.0
            }

            transferAmount.requestFocus()
            nextButton.setOnClickListener {
                // Android delivers no clicks to a disabled view, so a second tap cannot start
                // another submission from this listener.
                nextButton.isEnabled = false
                keyboardManager.hideKeyboard(this@DirectPaymentFragment, requireActivity())

                with(viewModel) {
                    viewModelScope.launchSingleJob(
                        block = SubmitPaymentAction(
                            viewModel = viewModel,
                            amount = transferAmount.currentValue.value ?: 0.0,
                            navigator = navigationDelegate,
                        )
                    )
                }
            }

            // FaQ
            descriptionText.apply {
                setHtmlText(R.string.direct_payment_faq_text)
                // The link is attached only when the rendered FAQ text contains the link phrase;
                // otherwise the text has no click handler.
                if (text.contains(getString(R.string.direct_payment_text))) {
                    setClickableLinksPrimary(
                        getString(R.string.direct_payment_text) to {
                            with(viewModel) {
                                viewModelScope.launchSingleJob(
                                    block = FaqClickAction(
                                        viewModel = viewModel,
                                        zendeskArticleId = zendeskConfig.directPaymentArticleId
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: DirectPaymentViewModel,
        binding: TransferAmountBinding2
    ) {
        with(binding) {
            // Toolbar
            viewModel.title.observe(viewLifecycleOwner) { isTitle ->
                toolbar.setCaretVisible(isTitle)
                // The caret and the closing X are never shown together: a true title value shows
                // the caret, false shows the X.
                toolbar.setClosingXVisible(!isTitle)
            }

            viewModel.mutableLoading.observe(viewLifecycleOwner) { loading ->
                setButtonLoading(loading, nextButton)
            }

            // A non-null amount prefills the field; null instead focuses the empty field and opens
            // the keyboard for input.
            viewModel.mutableAmount.observe(viewLifecycleOwner) { value ->
                if (value != null) {
                    transferAmount.setFormattedValue(value)
                } else {
                    transferAmount.requestFocus()
                    keyboardManager.showKeyboard(this@DirectPaymentFragment, transferAmount)
                }
            }

            // react to whether an amount above zero was entered
            viewLifecycleOwner.lifecycleScope.launch {
                // The coroutine runs in the view lifecycle's scope, so collection is cancelled
                // when the fragment's view is destroyed.
                viewModel.loadingState.collect(DirectPaymentEnabledCollector(binding))
            }
        }
    }
}
