/*
 * Shows a snackbar on the fragment for each value the events flow emits.
 */
package de.talrato.c24.kws.accountchangeservice

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.showSnackbar
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(
    private val fragment: AccountChangeServiceFragment,
) : FlowCollector<ConsumableValue<*>> {
    override suspend fun emit(value: ConsumableValue<*>) {
        // The emitted value is never read, so every event shows the same general error text.
        fragment.showSnackbar(fragment.getString(R.string.general_error))
    }
}
