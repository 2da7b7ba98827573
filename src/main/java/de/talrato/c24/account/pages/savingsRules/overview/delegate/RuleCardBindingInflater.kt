/*
 * Inflates the salary split card binding unattached, and RecyclerView then adds the view to its
 * parent.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.SavingsRuleSalarySplitBinding

val RuleCardBindingInflater = { inflater: LayoutInflater, parent: ViewGroup ->
    SavingsRuleSalarySplitBinding.inflate(inflater, parent, false)
}
