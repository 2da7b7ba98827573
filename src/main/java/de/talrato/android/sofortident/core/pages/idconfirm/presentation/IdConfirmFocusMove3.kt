/*
 * Builds a keyboard action that moves focus to the next focusable element, so the IME action steps
 * from one field to the following one.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

@Suppress("FunctionName")
private inline fun IdConfirmFocusMove3(
    focusManager: FocusManager
): KeyboardActionScope.() -> Unit = { focusManager.moveFocus(FocusDirection.Next) }
