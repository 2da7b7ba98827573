/*
 * Wraps a three-argument binding inflate function as a two-argument one that always passes false
 * for attaching to the parent.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class BindingInflaterNoAttach(private val inflateFunction: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding) : (LayoutInflater, ViewGroup) -> ViewBinding {
    /**
     * The parent is still handed over so its layout params can apply, but the inflated view is not
     * added to it.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = inflateFunction(inflater, parent, false)
}
