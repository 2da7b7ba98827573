/*
 * Turns a three-argument binding inflater into a two-argument one by always passing false for
 * attach. The parent supplies the layout params, but the view stays unattached.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class LinkTileInflaterWithoutAttach<Binding : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> Binding
) : (LayoutInflater, ViewGroup) -> Binding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): Binding {
        return bindingInflater.invoke(layoutInflater, parent, false)
    }
}
