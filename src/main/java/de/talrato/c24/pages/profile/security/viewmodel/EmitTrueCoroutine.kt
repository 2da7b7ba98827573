/*
 * Emits true into the view model's trueFlow when invoked and does nothing else.
 */
package de.talrato.c24.pages.profile.security.viewmodel

@Suppress("ktlint:standard:function-naming")
internal class EmitTrueCoroutine(private val viewModel: ProfileSecurityViewModel) {
    suspend operator fun invoke() = this.viewModel.trueFlow.emit(true)
}
