/*
 * Adapts a three-argument binding inflater to the two-argument form and always passes false for
 * attaching, because RecyclerView attaches item views to the parent itself.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class BindingInflaterWrapper<VB : ViewBinding>(val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB) :
    (LayoutInflater, ViewGroup) -> VB {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): VB {
        return inflate.invoke(layoutInflater, parent, false)
    }
}
