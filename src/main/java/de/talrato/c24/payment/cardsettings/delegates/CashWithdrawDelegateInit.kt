/*
 * Sets up each cash withdrawal row holder once: a tap on the info icon calls onComplete on the
 * listener held as state, then BindCashWithdraw fills the text on every bind.
 */
package de.talrato.c24.payment.cardsettings.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.payment.databinding.CardSettingsCashWithdrawBinding

/**
 * A cash withdraw init scope function
 */
internal class CashWithdrawDelegateInit(
    private val state: CardSettingsCompleteListener
) : (AdapterDelegateViewBindingViewHolder<Any, CardSettingsCashWithdrawBinding>) -> Unit {
    override fun invoke(
        scope: AdapterDelegateViewBindingViewHolder<Any, CardSettingsCashWithdrawBinding>
    ) {
        scope.binding.infoIcon.setOnClickListener { state.onComplete() }

        scope.bind(BindCashWithdraw(scope))
    }
}
