/*
 * Supplies the LayoutInflater from the parent's context, for the binding inflater to use.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.amount.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val RoundingUpAmountViewBindingFactory =
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
