/*
 * Exposes a three-argument view binding factory through a two-argument call. Each invocation
 * forwards the inflater and the parent unchanged and adds false as the last argument.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflaterSecond(
    val viewBindingFactory: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
) : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return viewBindingFactory.invoke(layoutInflater, parent, false)
    }
}
