/*
 * Inflates the expansion tile layout through its generated binding, passing the inflater, the
 * optional parent and the attach flag through unchanged.
 */
package de.talrato.c24.base.delegates.expandabletile

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.commonui.databinding.DelegateExpansionTileBinding

internal object ExpandableTileBindingFactory : Function3<LayoutInflater, ViewGroup?, Boolean, DelegateExpansionTileBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): DelegateExpansionTileBinding {
        return DelegateExpansionTileBinding.inflate(inflater, parent, attachToRoot)
    }
}
