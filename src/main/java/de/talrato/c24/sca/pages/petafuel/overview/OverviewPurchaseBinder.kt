/*
 * Fills the purchase section of the layout from a PetafuelSCA: a reformatted purchase date, the
 * merchant, the formatted amount and the two button labels.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrencyAmount
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.sca.data.PetafuelSCA
import de.talrato.c24.sca.databinding.ScaPurchaseBinding

class OverviewPurchaseBinder(
    private val binding: ScaPurchaseBinding,
    private val fragment: PetafuelScaOverviewFragment
) : (PetafuelSCA) -> Unit {

    override fun invoke(data: PetafuelSCA) {
        // Expects the pattern yyyy-MM-dd HH:mm:ss; if parsing returns null, date stays null and is
        // still passed to the date string.
        val date = data.purchaseDate.parseDateWithPattern("yyyy-MM-dd HH:mm:ss")?.let { it.formatGermanDate("dd. MMMM yyyy, HH:mm") }
        binding.scaPurchaseDate.text = fragment.getString(R.string.sca_overview_purchase_date, date)
        binding.scaMerchant.text = data.merchant
        // A non-numeric amount gives null text. Only an exception from formatting falls back to
        // the unknown-amount string. For example, "12.5" becomes 12.5 and is passed with 2 and
        // data.currency.
        binding.scaAmount.text = try {
            data.amount.toDoubleOrNull()?.let { formatCurrencyAmount(data.currency, 2, it) }
        } catch (e: Exception) {
            fragment.getString(R.string.sca_overview_unknown_amount_value)
        }
        binding.scaAcceptButton.text = fragment.getString(R.string.sca_petafuel_accept_payment_button_text)
        binding.scaAbortButton.text = fragment.getString(R.string.sca_overview_abort_payment_button_text)
    }

}
