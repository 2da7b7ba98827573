package de.talrato.c24.commonUiCompose.transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/**
 * The screen transitions of this package under their holder's name.
 */
object ScreenTransitions {
    fun enterTransition(): EnterTransition = de.talrato.c24.commonUiCompose.transitions.enterTransition()

    fun exitTransition(): ExitTransition = de.talrato.c24.commonUiCompose.transitions.exitTransition()
}
