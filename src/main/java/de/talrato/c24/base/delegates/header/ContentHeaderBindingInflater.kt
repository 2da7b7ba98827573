/*
 * Adapts DelegateContentHeaderBinding.inflate into a plain function value, passing the inflater,
 * parent and attach flag straight through.
 */
package de.talrato.c24.base.delegates.header

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateContentHeaderBinding

object ContentHeaderBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateContentHeaderBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        DelegateContentHeaderBinding.inflate(p1, p2, p3)
}
