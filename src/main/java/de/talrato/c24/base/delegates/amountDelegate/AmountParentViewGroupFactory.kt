package de.talrato.c24.base.delegates.amountDelegate

import android.view.LayoutInflater
import android.view.ViewGroup

// Supplies the layout inflater of the parent's context.
internal object AmountParentViewGroupFactory : (ViewGroup) -> LayoutInflater {
    /**
     * Inflating with the parent's context keeps the parent's theme.
     */
    override operator fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
