/*
 * Shows the detail page of one security: the toolbar is wired so back and close lead to the same
 * navigation, and each value emitted by the view model's securityData rewrites every row. Each
 * emission applies the discreet flag to all rows and picks the intraday colour from the sign of
 * the relative amount. The corner shapes set in initUI are replaced on the first emission, so the
 * final card shape comes from the observer.
 */
package de.talrato.c24.multibanking.pages.account.security.singleSecurity

import de.talrato.c24.base.navigation.popBackStackTo
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.databinding.FragmentBankingAccountSingleSecurityBinding
import de.talrato.c24.multibanking.pages.account.security.singleSecurity.viewmodel.SingleSecurityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleSecurityFragment : BasePageFragment<SingleSecurityViewModel, FragmentBankingAccountSingleSecurityBinding>(
    R.layout.fragment_banking_account_single_security
) {

    override val viewModel: SingleSecurityViewModel by viewModel()

    override fun bindView(view: View): FragmentBankingAccountSingleSecurityBinding {
        return FragmentBankingAccountSingleSecurityBinding.bind(view)
    }

    override fun initUI(binding: FragmentBankingAccountSingleSecurityBinding) {
        binding.toolbar.setClosingCallback(
            object : C24ToolbarView.ToolbarListener {
                override fun onCloseClicked() {
                    navigationDelegate.popBackStackTo()
                }

                override fun onBackClicked() {
                    // Back behaves exactly like close, so both leave the page through the same
                    // popBackStackTo call.
                    onCloseClicked()
                }

                override fun onSearchClicked() {
                    // nothing to do
                }

                override fun onInfoCLicked() {
                    // nothing to do
                }
            }
        )

        // This is the initial shape only; observeViewModelData switches the card to CornerType.Top
        // once data arrives.
        binding.informationCardView.setCornerType(CornerType.TopBottom)
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: SingleSecurityViewModel, binding: FragmentBankingAccountSingleSecurityBinding) {
        viewModel.securityData.observe(viewLifecycleOwner) {
            with(binding) {
                name.text = it.name

                value.text = it.value
                value.blurModeEnabled = it.isDiscreetModeEnabled

                isin.apply {
                    // An empty ISIN is shown as "-" rather than a blank row, and WKN follows the
                    // same rule.
                    transactionContent = it.isin.ifEmpty {
                        "-"
                    }
                    distreetModeEnabled = it.isDiscreetModeEnabled
                }

                wkn.apply {
                    transactionContent = it.wkn.ifEmpty {
                        "-"
                    }
                    distreetModeEnabled = it.isDiscreetModeEnabled
                }

                amount.apply {
                    // amount is nullable: the safe call passes null through unchanged, and only an
                    // empty string becomes "-".
                    transactionContent = it.amount?.ifEmpty {
                        "-"
                    }
                    distreetModeEnabled = it.isDiscreetModeEnabled
                }

                currentRate.apply {
                    transactionLabel = it.currentRateTransactionLabel
                    transactionContent = it.currentRateTransactionContent?.ifEmpty {
                        "-"
                    }
                    distreetModeEnabled = it.isDiscreetModeEnabled
                }

                entryRate.apply {
                    // Unlike the other rows, the entry rate is shown as given, with no "-"
                    // fallback for empty text.
                    transactionContent = it.entryRateTransactionContent
                    distreetModeEnabled = it.isDiscreetModeEnabled
                }

                intradayLayout.apply {
                    relativeAmount = it.intradayRelativeAmount
                    relativeAmountDiscreetModeEnabled = it.isDiscreetModeEnabled
                    // The colour comes from the text of the relative amount: "-1.5" contains a
                    // minus sign and gets analysis_negative, while "2.3" gets analysis_positive.
                    relativeAmountColor = (
                        getColorForAmountType(
                            requireContext(),
                            it.intradayRelativeAmount.toString()
                        )
                    )

                    absoluteAmount = it.intradayAbsoluteAmount
                    absoluteAmountDiscreetModeEnabled = it.isDiscreetModeEnabled
                }

                // Corners are reset on every emission so the card and rows read as one block: the
                // card rounds its top, these rows stay square and the WKN row rounds the bottom.
                informationCardView.setCornerType(CornerType.Top)
                amount.setRoundedCorner(CornerType.None)
                currentRate.setRoundedCorner(CornerType.None)
                entryRate.setRoundedCorner(CornerType.None)
                isin.setRoundedCorner(CornerType.None)
                wkn.setRoundedCorner(CornerType.Bottom)
            }
        }
    }

    /**
     * A minus sign anywhere in the string counts as negative; a null string or one without "-"
     * gets the positive colour.
     */
    private fun getColorForAmountType(context: Context, amountType: String?): Int {
        return if (amountType?.contains("-") == true) {
            ContextCompat.getColor(context, R.color.analysis_negative)
        } else {
            ContextCompat.getColor(context, R.color.analysis_positive)
        }
    }
}
