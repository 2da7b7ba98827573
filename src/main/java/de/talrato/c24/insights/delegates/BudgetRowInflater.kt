/*
 * Inflates a budget row binding by passing the inflater, the nullable parent and the attach flag
 * unchanged to the generated inflate, so the caller decides whether to attach.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateBudgetRowBinding

internal object BudgetRowInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateBudgetRowBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = DelegateBudgetRowBinding.inflate(inflater, parent, attachToParent)
}
