package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composer

// NoOpComposableLambda
internal object NoOpComposableLambda : Function2<Composer?, Int, Unit> {
    /**
     * Composable slot that emits no content, for places that require a slot.
     */
    override fun invoke(composer: Composer?, changed: Int) {}
}
