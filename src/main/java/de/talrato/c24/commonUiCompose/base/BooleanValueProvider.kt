package de.talrato.c24.commonUiCompose.base

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial state holder for the given boolean value.
 */
class BooleanValueProvider(
    val initialValue: Boolean,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Every call passes the same captured initialValue.
        return mutableStateOf(initialValue)
    }
}
