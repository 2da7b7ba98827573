/*
 * Holds the stage, modifier, changed bits and default mask of one UpcomingStep call so that
 * Compose can run it again.
 */
package de.talrato.c24.signup.pages.account.progress.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.signup.composables.promocodeBottomSheet.UpcomingStep
import de.talrato.c24.signup.pages.account.progress.AccountProgressStage
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

// Recomposes an upcoming step with the captured arguments.
class ProgressStepLambda(
	private val step: AccountProgressStage,
	private val modifier: Modifier,
	private val changed: Int,
	private val defaultMask: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(p1: Composer, p2: Int) {
		// Forcing bit 0 makes the step recompose; defaultMask passes through unchanged and p2 is
		// ignored.
		UpcomingStep(step, modifier, p1, updateChangedFlags(changed or 1), defaultMask)
	}
}
