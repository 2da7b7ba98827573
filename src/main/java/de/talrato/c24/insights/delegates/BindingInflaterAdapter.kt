/*
 * Adapts a three-argument binding inflater to the two-argument form, always passing false so the
 * view is not attached to its parent.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal class BindingInflaterAdapter(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return this.inflater(inflater, parent, false)
    }
}
