/*
 * Wraps a text value as a suspend function of CoroutineScope, so it can serve as a coroutine body.
 * Running it emits the text's string form to the view model's searchQueryFlow.
 */
package de.talrato.c24.signup.pages.account.personalinformation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmitTextAction(
    private val viewModel: PersonalInformationViewModel,
    private val text: CharSequence,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so both entry points perform the same single emit.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.searchQueryFlow.emit(text.toString())
    }
}
