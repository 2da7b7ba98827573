package de.talrato.c24.commonUiCompose.base

import kotlin.jvm.internal.Lambda

/**
 * Creates the initial state holder for the given boolean value.
 */
class BooleanValueProvider(
    val initialValue: Boolean,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Every call passes the same captured initialValue.
        return androidx.compose.material.icons.filled.a_2.X(initialValue)
    }
}
