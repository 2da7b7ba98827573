package de.talrato.c24.account.pages.cash.map

import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.talrato.c24.base.lifecycle.ConsumableValue

class BottomSheetCollapser(private val fragment: CashMapFragment) : (ConsumableValue<Unit>) -> Unit {
    override fun invoke(consumableValue: ConsumableValue<Unit>) {
        // Collapses once per value. It does nothing while the fragment has no bottom sheet
        // behavior.
        if (!consumableValue.consumed) {
            consumableValue.consumed = true
            consumableValue.value.let {
                fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
