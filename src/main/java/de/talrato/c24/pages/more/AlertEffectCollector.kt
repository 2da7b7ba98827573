package de.talrato.c24.pages.more

import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import kotlinx.coroutines.flow.FlowCollector

/** Marks the value as consumed and shows it as an alert dialog. */
class AlertEffectCollector(private val fragment: MoreTabFragment) : FlowCollector<ConsumableValue<*>> {
    override suspend fun emit(value: ConsumableValue<*>) {
        // Set before the cast, so a payload that is not DialogData throws after being marked
        // consumed.
        value.consumed = true
        fragment.showAlertDialog(value.value as DialogData)
    }
}
