package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.semantics.S
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/**
 * Passes the layoutState remembered by the card into the semantics block.
 */
class SemanticsTagApplier(
    private val layoutState: o0,
) : Lambda<Unit>(1), Function1<S, Unit> {
    override fun invoke(modifier: S) {
        r0.a(modifier, layoutState)
    }
}
