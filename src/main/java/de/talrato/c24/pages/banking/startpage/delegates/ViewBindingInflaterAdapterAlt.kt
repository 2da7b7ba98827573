/*
 * Turns a three-argument inflater into the two-argument shape. The parent is used only for layout
 * params, because attach is always false here.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflaterAdapterAlt(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : Function2<LayoutInflater, ViewGroup, ViewBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) = inflater(layoutInflater, parent, false)
}
