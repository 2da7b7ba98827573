/*
 * Adapts the generated binding's inflate into a plain three-argument function object, for APIs
 * that expect an inflater lambda.
 */
package de.talrato.c24.base.delegates.expandablecheckboxtile

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.commonui.databinding.DelegateCheckboxExpansionTileBinding

object CheckboxTileInflater : (LayoutInflater, ViewGroup, Boolean) -> DelegateCheckboxExpansionTileBinding {
    /**
     * attached is passed through unchanged.
     */
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup, attached: Boolean): DelegateCheckboxExpansionTileBinding =
        DelegateCheckboxExpansionTileBinding.inflate(inflater, viewGroup, attached)
}
