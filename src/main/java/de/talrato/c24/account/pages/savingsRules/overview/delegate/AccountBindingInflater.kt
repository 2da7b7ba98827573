/*
 * Inflates the account row binding without attaching it to the parent, because RecyclerView adds
 * item views itself.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.DelegateSavingsRuleAccountBinding

val AccountBindingInflater = { inflater: LayoutInflater, parent: ViewGroup ->
    DelegateSavingsRuleAccountBinding.inflate(inflater, parent, false)
}
