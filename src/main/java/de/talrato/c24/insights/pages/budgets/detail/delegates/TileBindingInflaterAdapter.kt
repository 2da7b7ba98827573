/*
 * Adapts a three-argument inflate function to the two-argument form used to create item views.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class TileBindingInflaterAdapter<V : ViewBinding>(
    private val inflateFunction: (layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> V,
) : (LayoutInflater, ViewGroup) -> V {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): V {
        // The attach flag is fixed to false because the recycler view attaches item views itself.
        return inflateFunction(layoutInflater, parent, false)
    }
}
