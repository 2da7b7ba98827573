/*
 * Inflates the view binding for an advantage row from a layout inflater and a parent view,
 * returning it typed only as Any.
 */
package de.talrato.c24.base.delegates.advantageItem

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateAdvantageItemBinding

internal object AdvantageItemBindingFactory : (LayoutInflater, ViewGroup) -> Any {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) = DelegateAdvantageItemBinding.inflate(layoutInflater, parent)
}
