/*
 * Sends one Unit signal, carrying no data, into the view model's navigation events; it must run in
 * a coroutine because emit suspends.
 */
package de.talrato.c24.payment.cardorder.name.viewmodel

import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint:standard:function-signature", "ktlint:standard:trailing-comma-on-call-site")
internal class EmitCoroutine(
    private val viewModel: CardOrderNameOnCardViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents.emit(Unit)
    }
}
