/*
 * Wraps a call to AmountInput in a lambda that takes a Composer and an Int, so the call can be run
 * again later with the same captured arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

/**
 * The lambda ignores its own Int argument. Bit 0 of flags is set before updateChangedFlags, and
 * flags2 passes through unchanged.
 */
@Suppress("FunctionName")
internal fun AmountEditTextComposable(
    onValueChange: Function1<@ParameterName("newValue") Double?, Unit>,
    modifier: Modifier,
    onInputChange: Function1<@ParameterName("newInput") String, Unit>,
    value: Double?,
    textStyle: KeyboardOptions,
    keyboardActions: KeyboardActions,
    colorValue: Long,
    enabled: Boolean,
    readOnly: Boolean,
    flags: Int,
    flags2: Int
) = { composer: Composer, _: Int ->
    AmountInput(
        onValueChange,
        modifier,
        onInputChange,
        value,
        textStyle,
        keyboardActions,
        colorValue,
        enabled,
        readOnly,
        composer,
        updateChangedFlags(flags or 1),
        flags2
    )
}
