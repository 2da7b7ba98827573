/*
 * Adapts a three-argument binding inflate function to the two-argument form. It always passes
 * false, so the view is never attached to the parent on inflation.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class FalseFlagInflater<V : ViewBinding>(
    private val inflateFunction: (LayoutInflater, ViewGroup, Boolean) -> V,
) : (LayoutInflater, ViewGroup) -> V{
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): V {
        return inflateFunction(layoutInflater, viewGroup, false)
    }
}
