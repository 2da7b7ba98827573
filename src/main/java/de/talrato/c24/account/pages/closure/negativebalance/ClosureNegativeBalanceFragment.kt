/*
 * Shows the screen for closing an account whose balance is negative. It sends toolbar and button
 * clicks to the view model and draws the view model's LiveData into the layout. initUI only
 * installs listeners. observeViewModelData binds each observer to the given viewLifecycleOwner, so
 * updates reach only the current view. For HAS_AUTH_HOLDS, the balance views and the cancel button
 * are hidden.
 */
package de.talrato.c24.account.pages.closure.negativebalance

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.AccountBalanceBinding
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import de.talrato.c24.account.pages.closure.negativebalance.viewmodel.NegativeBalanceViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmount
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

internal class ClosureNegativeBalanceFragment :
    BasePageFragment<NegativeBalanceViewModel, AccountBalanceBinding>(R.layout.fragment_closure_negative_balance) {

    /**
     * The Koin delegate resolves the view model lazily, on first access.
     */
    override val viewModel: NegativeBalanceViewModel by viewModel()

    override fun bindView(view: View): AccountBalanceBinding {
        return AccountBalanceBinding.bind(view)
    }

    override fun initUI(binding: AccountBalanceBinding) {
        with(binding) {
            customToolbar.setClosingCallback(object : C24ToolbarView.ToolbarListener {
                override fun onCloseClicked() {
                    viewModel.onCloseClicked()
                }

                override fun onBackClicked() {
                    // Back is routed through onCloseClicked, so back and close both end up in
                    // viewModel.onCloseClicked.
                    onCloseClicked()
                }

                override fun onInfoCLicked() {
                    // no action
                }

                override fun onSearchClicked() {
                    // no action
                }
            })

            negativeBalanceActionButton.setOnClickListener {
                viewModel.onActionButtonClicked()
            }

            accountBalanceInfoIcon.setOnClickListener {
                viewModel.onInfoIconClicked()
            }

            negativeBalanceCancelButton.setOnClickListener {
                viewModel.onCancelClicked()
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: NegativeBalanceViewModel,
        binding: AccountBalanceBinding
    ) {
        binding.apply {
            viewModel.accountIdData.observe(viewLifecycleOwner) { accountBalance ->
                // the balance is shown as an absolute amount
                this.accountBalance.text = formatAmount(abs(accountBalance!!.toDouble()), "EUR")
            }

            viewModel.messageData.observe(viewLifecycleOwner) { message ->
                infoMessage.text = message
            }

            viewModel.subMessageData.observe(viewLifecycleOwner) { subMessage ->
                authHoldMessage.text = subMessage
                // The text is always set, but the view shows only when the sub-message is neither
                // null nor empty.
                authHoldMessage.isVisible = subMessage.isNullOrEmpty().not()
            }

            viewModel.buttonTextData.observe(viewLifecycleOwner) { buttonText ->
                negativeBalanceActionButton.text = buttonText
            }

            viewModel.errorTypeData.observe(viewLifecycleOwner) { errorType ->
                when (errorType) {
                    AccountClosureErrorType.HAS_AUTH_HOLDS -> {
                        accountBalanceTitle.isVisible = false
                        // isInvisible hides the amount but keeps its layout space. The other views
                        // use isVisible = false and give up their space.
                        accountBalance.isInvisible = true
                        accountBalanceInfoIcon.isVisible = false
                        negativeBalanceCancelButton.isVisible = false
                    }

                    else -> Unit
                }
            }

            viewModel.alertData.observe(viewLifecycleOwner) { alert ->
                // each alert is shown only once
                if (!alert.consumed) {
                    // The flag is set before the dialog is shown. LiveData re-sends its last value
                    // to a new observer, for example after the view is recreated, and the flag
                    // stops that replay from opening the dialog a second time.
                    alert.consumed = true
                    showAlertDialog(alert.value)
                }
            }
        }
    }
}
