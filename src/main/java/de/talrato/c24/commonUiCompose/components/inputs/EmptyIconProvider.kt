package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.material.icons.filled.a_2

/**
 * Returns the same call result every time.
 */
internal object EmptyIconProvider : () -> Any? {
    override fun invoke(): Any? = a_2.X(null)
}
