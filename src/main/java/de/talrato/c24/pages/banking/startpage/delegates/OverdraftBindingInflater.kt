/*
 * Exposes DelegateStartPageOverdraftBinding.inflate as a function value, for example for
 * NoAttachInflater; parent may be null and attach is forwarded unchanged to inflate.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateStartPageOverdraftBinding

object OverdraftBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateStartPageOverdraftBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): DelegateStartPageOverdraftBinding = DelegateStartPageOverdraftBinding.inflate(inflater, parent, attach)
}
