/*
 * Wraps a three-argument binding inflater as a two-argument one, always passing false so the new
 * view is not attached to the parent.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class InfoBoxInflaterLambda<V : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> V
) : (LayoutInflater, ViewGroup) -> V {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        bindingInflater(inflater, parent, false)
}
