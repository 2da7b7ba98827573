/*
 * Shows the sender group and fills in the sender's name, BIC and IBAN from ScaSenderData. The IBAN
 * row is hidden when the IBAN is null. Otherwise the row shows the IBAN reformatted by
 * spaceIbanInGroups.
 */
package de.talrato.c24.sca.pages.webapp.overview

import android.view.View
import de.talrato.c24.base.data.banking.sca.data.ScaSenderData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.sca.databinding.ScaContentBinding

class SenderInfoBinder(private val binding: ScaContentBinding) : (ScaSenderData) -> Unit {
    override fun invoke(withData: ScaSenderData) {
        binding.paymentLayout.apply {
            overviewSenderGroup.visibility = View.VISIBLE
            overviewSenderName.text = withData.name
            overviewSenderBic.text = withData.bic
            withData.iban.let {
                overviewSenderIban.visibility = if (it == null) View.GONE else View.VISIBLE
                // orEmpty gives the hidden view an empty text in the null case, so no IBAN from an
                // earlier call stays in it.
                overviewSenderIban.text = it?.spaceIbanInGroups().orEmpty()
            }
        }
    }
}
