/*
 * Wraps a three-argument view binding factory as a two-argument inflater. It always passes false
 * as the third argument, so callers supply only the inflater and the parent.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflater(
    val viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return viewBindingFactory.invoke(layoutInflater, parent, false)
    }
}
