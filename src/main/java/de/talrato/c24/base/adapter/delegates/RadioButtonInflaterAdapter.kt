/*
 * Adapts a three-argument inflater to two arguments, always passing false so the view is not
 * attached to the parent.
 */
package de.talrato.c24.base.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class RadioButtonInflaterAdapter(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        inflater(layoutInflater, parent, false)
}
