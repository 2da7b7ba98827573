package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Singleton factory that returns a new MutableState<Boolean> starting at false on each call;
 * TextInputField uses it as its rememberSaveable initializer.
 */
object FalseStateSupplier : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
