package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.runtime.Composer

class EmptyComposableLambda : Function2<Composer, Int, Unit> {
    override fun invoke(currentComposer: Composer, p1: Int) {
        // The placeholder is redrawn unless the flags masked with 0xb equal 2 and skipping is
        // allowed.
        if ((p1 and 0xb) == 2 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            ShimmerPlaceholder(null, currentComposer, 0, 1)
        }
    }

    companion object {
        val instance = EmptyComposableLambda()
    }
}
