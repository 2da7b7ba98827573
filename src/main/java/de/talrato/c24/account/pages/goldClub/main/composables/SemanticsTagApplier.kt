/*
 * Semantics block that stores the given ConstraintLayout Measurer as the receiver's
 * designInfoProvider property, attaching that measurer to the semantics node it runs on.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

internal class SemanticsTagApplier(
    private val layoutState: Measurer,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(modifier: SemanticsPropertyReceiver) {
        modifier.designInfoProvider = layoutState
    }
}
