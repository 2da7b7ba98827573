/*
 * Adapts a three-argument binding inflater to a two-argument one by always passing false. The view
 * therefore gets the parent's layout params but is left unattached.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflaterAdapter2(
    private val inflateFunction: (layoutInflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ViewBinding {
        return inflateFunction.invoke(layoutInflater, viewGroup, false)
    }
}
