/*
 * Returns a LayoutInflater built from the parent view's context for row inflation.
 */
package de.talrato.c24.account.pages.savingsRules.overview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object SavingsRuleViewFactory: (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
