/*
 * Exposes the overview item binding's generated inflate function as a plain three-argument
 * function object, so it can be passed wherever such an inflater is expected.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.MoneyTransferOverviewItemBinding

/**
 * Reference to the viewBinding inflate method of the overview item binding.
 */
object DelegateInflaterReference : (LayoutInflater, ViewGroup?, Boolean) -> MoneyTransferOverviewItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MoneyTransferOverviewItemBinding {
        // Forwards all three arguments unchanged, so the caller decides whether the view is
        // attached.
        return MoneyTransferOverviewItemBinding.inflate(inflater, parent, attachToParent)
    }
}
