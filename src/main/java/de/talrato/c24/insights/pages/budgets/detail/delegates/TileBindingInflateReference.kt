/*
 * Wraps the generated binding's inflate call as a function object and passes the inflater, parent
 * and attach flag through unchanged.
 */
package de.talrato.c24.insights.pages.budgets.detail.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateTileTextButtonBinding

internal object TileBindingInflateReference : (LayoutInflater, ViewGroup?, Boolean) -> DelegateTileTextButtonBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        DelegateTileTextButtonBinding.inflate(p1, p2, p3)
}
