/*
 * Inflates the empty box layout against a non-null parent, returning its binding; unlike the tile
 * inflater it takes no attach flag.
 */
package de.talrato.c24.base.delegates.emptybox

import android.view.LayoutInflater
import android.view.ViewGroup

import de.talrato.c24.base.databinding.EmptyBoxDelegateBinding

object EmptyBoxInflater : (LayoutInflater, ViewGroup) -> EmptyBoxDelegateBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): EmptyBoxDelegateBinding = EmptyBoxDelegateBinding.inflate(layoutInflater, parent)
}
