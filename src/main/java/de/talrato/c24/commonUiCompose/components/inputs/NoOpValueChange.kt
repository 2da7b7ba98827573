/*
 * A text-value callback that ignores every value, for fields needing no handler.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.ui.text.input.TextFieldValue

internal val NoOpValueChange: (TextFieldValue) -> Unit = {}
