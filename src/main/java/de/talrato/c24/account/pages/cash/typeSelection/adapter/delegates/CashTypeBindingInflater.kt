package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.account.databinding.CashIconBinding

/**
 * Inflates CashIconBinding with the parent passed through, without the attach flag used by
 * the other inflaters here.
 */
internal object CashTypeBindingInflater : (LayoutInflater, ViewGroup) -> CashIconBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CashIconBinding {
        return CashIconBinding.inflate(layoutInflater, parent)
    }
}
