/*
 * Builds a keyboard action that moves focus out of the current focus group with
 * FocusDirection.Exit. That direction needs the ExperimentalComposeUiApi opt-in, which is why the
 * annotation is present.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.ExperimentalComposeUiApi

@OptIn(ExperimentalComposeUiApi::class)
@Suppress("FunctionName")
private inline fun IdConfirmFocusMove7(
    focusManager: FocusManager
): KeyboardActionScope.() -> Unit = { focusManager.moveFocus(FocusDirection.Exit) }
