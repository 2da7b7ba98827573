/*
 * Semantics block that sets the ConstraintLayout designInfoProvider to the given Measurer. The
 * file-level suppression lets this code reach those library-internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class SemanticsConfigLambda(private val semanticsConfig: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(sem: SemanticsPropertyReceiver) {
        sem.designInfoProvider = semanticsConfig
    }
}
