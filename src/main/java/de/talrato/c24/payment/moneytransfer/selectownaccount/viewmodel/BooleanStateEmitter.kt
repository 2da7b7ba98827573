/*
 * Pushes each value into the view model's ownAccountSelectedFlow; emit suspends, so callers need a
 * coroutine.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount.viewmodel

class BooleanStateEmitter(
    private val viewModel: SelectOwnAccountViewModel
) {
    suspend fun emit(value: Boolean) {
        viewModel.ownAccountSelectedFlow.emit(value)
    }
}
