/*
 * Inflates the card row binding for a list parent without attaching it, since the RecyclerView
 * adds item views itself.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.DelegateSavingsRuleCardBinding

object SavingsRuleBindingInflater : (LayoutInflater, ViewGroup) -> DelegateSavingsRuleCardBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): DelegateSavingsRuleCardBinding {
        return DelegateSavingsRuleCardBinding.inflate(inflater, parent, false)
    }
}
