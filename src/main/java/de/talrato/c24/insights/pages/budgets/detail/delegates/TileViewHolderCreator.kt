/*
 * Gets a layout inflater from the parent's context, so inflated views use that context's theme and
 * resources.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object TileViewHolderCreator : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
