package de.talrato.c24.pages.more

import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar
import kotlinx.coroutines.flow.FlowCollector

/** Marks the value as consumed and shows its message as a snackbar. */
class NavigationEffectCollector(private val fragment: MoreTabFragment) : FlowCollector<ConsumableValue<*>> {
    override suspend fun emit(value: ConsumableValue<*>) {
        // Consumption is set before the cast, so a non-String payload throws but still counts as
        // consumed.
        value.consumed = true
        fragment.showSnackbar(value.value as String)
    }
}
