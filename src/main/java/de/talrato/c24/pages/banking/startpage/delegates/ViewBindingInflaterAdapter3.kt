/*
 * Adapts a three-argument binding inflater to the two-argument form. It always passes false for
 * attach, so the parent only supplies layout params and the view is not added to it.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflaterAdapter3(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : Function2<LayoutInflater, ViewGroup, ViewBinding> {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) = inflater(layoutInflater, parent, false)
}
