/*
 * Inflates the new section header binding from an inflater and a parent, held as a function value.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.BankingSectionNewHeaderBinding

val BindingInflater: (LayoutInflater, ViewGroup) -> BankingSectionNewHeaderBinding =
    { layoutInflater, parent ->
        BankingSectionNewHeaderBinding.inflate(layoutInflater, parent)
    }
