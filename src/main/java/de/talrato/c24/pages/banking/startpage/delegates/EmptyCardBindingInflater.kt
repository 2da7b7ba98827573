/*
 * Exposes DelegateEmptyCardBinding.inflate as a function object. Its nullable parent and
 * ViewBinding subtype let it be passed where BindingInflaterNoAttach expects its inflate function.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateEmptyCardBinding

object EmptyCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateEmptyCardBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = DelegateEmptyCardBinding.inflate(inflater, parent, attachToParent)
}
