/*
 * Adapts a three-argument view binding inflater to a two-argument one that always passes false for
 * attachToParent, so the inflated view is not added to the parent here.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class InflaterWithoutAttach<V : ViewBinding>(
    private val inflaterFunction: (LayoutInflater, ViewGroup, Boolean) -> V
) : (LayoutInflater, ViewGroup) -> V {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): V = inflaterFunction(layoutInflater, viewGroup, false)
}

/**
 * Same adaptation as above, but it takes inflaters whose parent parameter is nullable, such as the
 * generated inflate methods.
 */
class InflaterWithoutAttach2<Binding : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding
) : (LayoutInflater, ViewGroup) -> Binding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): Binding {
        return bindingInflater.invoke(layoutInflater, parent, false)
    }
}
