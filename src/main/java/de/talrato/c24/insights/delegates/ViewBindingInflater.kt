/*
 * Adapts a three-argument binding inflate function to a two-argument one that always passes false,
 * so the view is not attached to parent here.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal class ViewBindingInflater(
    val inflate: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> androidx.viewbinding.ViewBinding
) : (LayoutInflater, ViewGroup) -> androidx.viewbinding.ViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): androidx.viewbinding.ViewBinding =
        inflate(inflater, parent, false)
}
