/*
 * A singleton that inflates DelegateAccountBinding and passes the inflater, parent and
 * attachToParent straight to the generated inflate.
 */
package de.talrato.c24.base.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateAccountBinding

internal object DelegateAccountInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateAccountBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = DelegateAccountBinding.inflate(inflater, parent, attachToParent)
}
