/*
 * Forwards each nullable Boolean to setButtonEnabled on the binding's next button;
 * setButtonEnabled decides how null is treated.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.setButtonEnabled
import de.talrato.c24.payment.databinding.PocketTransferOverviewBinding

class ProgressVisibilityLambda(
    private val binding: PocketTransferOverviewBinding
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        setButtonEnabled(it, binding.nextButton)
    }
}
