/*
 * Forwards each nullable Boolean to setButtonLoading on the binding's next button;
 * setButtonLoading decides how null is treated.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonLoading
import de.talrato.c24.payment.databinding.PocketTransferOverviewBinding

class VisibilityLambda(
    private val binding: PocketTransferOverviewBinding
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        setButtonLoading(it, binding.nextButton)
    }
}
