/*
 * Gets a LayoutInflater from the parent view's context, so inflated rows use that context's
 * resources and theme.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object BudgetRowParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
