/*
 * Supplies a fresh MutableState holding null on each call, for use wherever a no-argument state
 * factory is expected.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a new null-initialized state object.
 */
internal object NullStateFactory : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(null)
}
