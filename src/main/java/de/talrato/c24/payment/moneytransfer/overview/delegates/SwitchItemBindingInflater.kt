/*
 * Wraps the generated binding's static inflate as a plain three-argument function value, so
 * switch-item bindings can be created wherever an inflater lambda is expected.
 */
package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.MoneyTransferOverviewSwitchItemBinding

object SwitchItemBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> MoneyTransferOverviewSwitchItemBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): MoneyTransferOverviewSwitchItemBinding {
        // The arguments are passed through in order: the inflater, the optional parent, and
        // whether to attach to that parent.
        return MoneyTransferOverviewSwitchItemBinding.inflate(p1, p2, p3)
    }
}
