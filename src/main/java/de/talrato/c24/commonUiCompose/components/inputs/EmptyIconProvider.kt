/*
 * Supplies a new mutable state holding null on each call, never a shared one.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.mutableStateOf

internal object EmptyIconProvider : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(null)
}
