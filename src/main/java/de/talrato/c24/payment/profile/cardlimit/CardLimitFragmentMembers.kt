package de.talrato.c24.payment.profile.cardlimit

import android.view.View
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitSliderData
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitType
import de.talrato.c24.payment.profile.cardlimit.viewmodel.CardLimitViewModel
import de.talrato.c24.payment.profile.cardlimit.viewmodel.SaveCardLimitContinuation
import de.talrato.c24.payment.profile.cardlimit.views.CardLimitSliderView
import kotlinx.coroutines.launch

/**
 * Sets up the three limit sliders of the toolbar's screen from the loaded limits. A channel
 * without a current or maximum limit is left inactive (see [CardLimitSliderView.setLimit]).
 */
fun C24ToolbarView.setInactive(data: CardLimitSliderData) {
    val screen: View = rootView
    screen.findViewById<CardLimitSliderView>(R.id.posSlider)
        ?.setLimit(data.posActualLimit, data.posMaxLimit, limitType = CardLimitType.POS)
    screen.findViewById<CardLimitSliderView>(R.id.ecommerceSlider)
        ?.setLimit(data.ecommerceActualLimit, data.ecommerceMaxLimit, limitType = CardLimitType.ECOMMERCE)
    screen.findViewById<CardLimitSliderView>(R.id.atmSlider)
        ?.setLimit(data.atmActualLimit, data.atmMaxLimit, limitType = CardLimitType.ATM)
}

/**
 * A limit raised above 5000 (posted by [CardLimitSliderListener]): saved once per event.
 */
fun CardLimitFragment.handleNavigationEvent(
    event: ConsumableValue<Pair<CardLimitType, Int>>,
    viewModel: CardLimitViewModel,
) {
    if (event.consumed) return
    event.consumed = true
    val (limitType, amount) = event.value
    viewModel.viewModelScope.launch {
        SaveCardLimitContinuation(viewModel, limitType, amount).invoke(this)
    }
}
