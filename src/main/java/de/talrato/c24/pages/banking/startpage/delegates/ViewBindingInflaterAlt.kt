/*
 * Adapts a view binding factory that takes an inflater, a parent and a flag into one that takes
 * only the inflater and the parent, fixing the flag to false.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflaterAlt(
    val viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return viewBindingFactory.invoke(layoutInflater, parent, false)
    }
}
