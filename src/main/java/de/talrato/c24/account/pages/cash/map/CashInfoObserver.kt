/*
 * Fills the barcode panel from one CashVoucherTexts value: collapsed title, amount, barcode number
 * and timer data, with a new CashMapTimerListener given to the timer on every value.
 */
package de.talrato.c24.account.pages.cash.map

import de.talrato.c24.account.databinding.BarcodeBinding
import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel
import de.talrato.c24.account.pages.cash.map.viewModel.CashVoucherTexts

class CashInfoObserver(
    private val binding: BarcodeBinding,
    private val viewModel: CashMapViewModel
) : (CashVoucherTexts) -> Unit {
    override fun invoke(cashVoucherTexts: CashVoucherTexts) {
        binding.collapsedText.text = cashVoucherTexts.collapsedTitle
        binding.amount.text = cashVoucherTexts.amount
        binding.timer.apply {
            bindData(cashVoucherTexts.timerData)
            // The qualified binding refers to the observer's own binding, not to anything of the
            // timer view that apply brings into scope.
            callback = CashMapTimerListener(viewModel, this@CashInfoObserver.binding)
        }
        binding.barCodeNumber.text = cashVoucherTexts.barCode
    }
}
