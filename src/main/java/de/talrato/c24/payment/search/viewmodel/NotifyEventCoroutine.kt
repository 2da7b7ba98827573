package de.talrato.c24.payment.search.viewmodel

import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Each call wraps Unit in a new ConsumableValue to signal an error.
 */
internal fun SearchTransactionsViewModel.notifyEventCoroutine() {
    errorData.value = ConsumableValue(Unit)
}
