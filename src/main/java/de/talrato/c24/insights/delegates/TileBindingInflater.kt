/*
 * Wraps a binding inflater so callers pass only the inflater and the parent; attach is fixed to
 * false, just as in LinkTileInflaterWithoutAttach.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class TileBindingInflater<Binding : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> Binding
) : (LayoutInflater, ViewGroup) -> Binding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): Binding {
        return bindingInflater.invoke(layoutInflater, parent, false)
    }
}
