/*
 * Adapts the listener's onBackPressed into a no-argument Function0 that can be handed on as a
 * plain callback.
 */
package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import de.talrato.c24.jointAccounts.pages.closure.consequences.viewModel.ClosureConsequencesListener
import kotlin.jvm.functions.Function0

internal class OnBackPressedReference(private val receiver: ClosureConsequencesListener) : Function0<Unit> {
    override fun invoke() {
        return receiver.onBackPressed()
    }
}
