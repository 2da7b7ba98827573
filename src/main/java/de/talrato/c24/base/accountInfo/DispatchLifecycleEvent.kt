/*
 * Runs as a callback that posts its code, wrapped in a ConsumableValue, into the component's
 * viewModelStore LiveData.
 */
package de.talrato.c24.base.accountInfo

import de.talrato.c24.base.lifecycle.ConsumableValue

internal class DispatchLifecycleEvent(
    private val component: AccountInfoComponent,
    private val code: Int,
) : () -> Unit {
    override fun invoke() {
        component.viewModelStore.setValue(ConsumableValue(code))
    }
}
