/*
 * Generic form of the inflate adapter that keeps the concrete binding type V and always passes
 * false for attachToParent.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class ViewBindingInflaterThree<V : ViewBinding>(
    val inflate: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> V
) : (LayoutInflater, ViewGroup) -> V {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): V =
        inflate(inflater, parent, false)
}
