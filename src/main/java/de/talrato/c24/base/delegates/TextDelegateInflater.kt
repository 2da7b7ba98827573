/*
 * Exposes DelegateTextBinding.inflate with inflater and parent as a two-argument function value
 * for building a text row binding.
 */
package de.talrato.c24.base.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateTextBinding

object TextDelegateInflater : Function2<LayoutInflater, ViewGroup, DelegateTextBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): DelegateTextBinding {
        return DelegateTextBinding.inflate(p1, p2)
    }
}
