/*
 * Click handler that clears focus without forcing it, so focus that refuses release stays put,
 * then runs onClick.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.ui.focus.FocusManager
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class FocusResetClick(
    val focusState: FocusManager,
    val onClick: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        focusState.clearFocus(false)
        onClick.invoke()
    }
}
