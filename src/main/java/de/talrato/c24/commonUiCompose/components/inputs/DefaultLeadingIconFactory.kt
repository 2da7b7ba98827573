/*
 * Each call creates a new String-valued mutable Compose state, returned as Any?.
 */
package de.talrato.c24.commonUiCompose.components.inputs

import androidx.compose.runtime.mutableStateOf

object DefaultLeadingIconFactory : () -> Any? {
    override fun invoke(): Any? {
        return mutableStateOf("")
    }
}
