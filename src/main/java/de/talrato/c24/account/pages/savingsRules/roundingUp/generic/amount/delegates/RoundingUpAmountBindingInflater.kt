/*
 * Inflates the amount row binding into the parent without attaching it, because RecyclerView
 * attaches item views itself.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.DelegateRoundingUpRuleAmountSelectionBinding

val RoundingUpAmountBindingInflater =
    { layoutInflater: LayoutInflater, parent: ViewGroup -> DelegateRoundingUpRuleAmountSelectionBinding.inflate(layoutInflater, parent, false) }
