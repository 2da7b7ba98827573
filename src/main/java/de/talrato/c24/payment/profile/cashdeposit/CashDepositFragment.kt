/*
 * Shows cash-deposit information. The screen has a toolbar whose close action goes to
 * CashDepositToolbarListener, two cards with rounded top and bottom corners that join into one
 * block, and a message with a help-center link. Koin supplies CashDepositViewModel. The overrides
 * receive the base ViewBinding and BaseViewModel types, so each one casts them to
 * TransferAccountInfoBinding and CashDepositViewModel before use.
 */
package de.talrato.c24.payment.profile.cashdeposit

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.payment.databinding.TransferAccountInfoBinding
import de.talrato.c24.payment.profile.cashdeposit.viewmodel.CashDepositViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashDepositFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_cash_deposit) {
    private val cashDepositViewModel: CashDepositViewModel by viewModel()

    /**
     * Returns the Koin-created instance wherever the base class asks for its view model.
     */
    override val viewModel get() = cashDepositViewModel

    override fun bindView(view: View): ViewBinding = TransferAccountInfoBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        // The cast throws ClassCastException if bindView ever returns a different binding type.
        binding as TransferAccountInfoBinding

        binding.customToolbar.setClosingCallback(CashDepositToolbarListener(this))

        binding.infoCard.setCornerType(CornerType.Top)
        binding.accountInfoCard.setCornerType(CornerType.Bottom)

        // The help-center string is paired with a click lambda and passed to the link helper,
        // which makes that text clickable.
        binding.cashDepositMessage.setClickableLinksPrimary(
            getString(R.string.help_center) to {
                with(cashDepositViewModel) {
                    viewModelScope.launchSingleJob {
                    }
                }
            },
        )
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding,
    ) {
        viewModel as CashDepositViewModel
        binding as TransferAccountInfoBinding

        // Observation follows viewLifecycleOwner. amountData fills the account-holder text,
        // limitData fills the IBAN text, and feesText fills the fee text.
        viewModel.amountData.observe(viewLifecycleOwner, binding.accountHolderText::setText)
        viewModel.limitData.observe(viewLifecycleOwner, binding.ibanText::setText)
        viewModel.feesText.observe(viewLifecycleOwner, binding.cashDepositFee::setText)
    }
}
