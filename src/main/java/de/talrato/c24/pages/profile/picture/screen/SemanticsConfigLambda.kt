package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.o0
import androidx.constraintlayout.compose.r0

/**
 * It applies the held configuration to each semantics receiver it is given.
 */
class SemanticsConfigLambda(private val semanticsConfig: o0) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(sem: SemanticsPropertyReceiver) {
        r0.a(sem, semanticsConfig)
    }
}
