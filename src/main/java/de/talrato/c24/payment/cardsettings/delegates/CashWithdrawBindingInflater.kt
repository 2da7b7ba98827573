/*
 * Builds CardSettingsCashWithdrawBinding from an inflater and parent, in the function form
 * AdapterDelegates view-binding delegates take.
 */
package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.payment.databinding.CardSettingsCashWithdrawBinding

internal object CashWithdrawBindingInflater : (LayoutInflater, ViewGroup) -> CardSettingsCashWithdrawBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CardSettingsCashWithdrawBinding =
        CardSettingsCashWithdrawBinding.inflate(layoutInflater, parent)
}
