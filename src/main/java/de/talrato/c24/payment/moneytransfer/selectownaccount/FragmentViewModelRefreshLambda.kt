/*
 * Asks the fragment's transfer view model to ensure its transfer data, and does nothing when that
 * view model is null.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import kotlin.jvm.internal.Lambda

class FragmentViewModelRefreshLambda(
    private val fragment: MoneyTransferSelectOwnAccountFragment,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        this.fragment.transferViewModel?.ensureTransferData()
    }
}
