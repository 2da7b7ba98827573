/*
 * Inflates the header row binding against the list parent without attaching it, leaving attachment
 * to the RecyclerView.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.SavingsRuleHeaderBinding

object SavingsRuleHeaderBindingInflater : (LayoutInflater, ViewGroup) -> SavingsRuleHeaderBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SavingsRuleHeaderBinding {
        return SavingsRuleHeaderBinding.inflate(inflater, parent, false)
    }
}
