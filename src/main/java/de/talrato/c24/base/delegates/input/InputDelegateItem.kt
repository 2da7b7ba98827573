package de.talrato.c24.base.delegates.input

/**
 * The contract edit form's name for an input row: its adapter shows the rows through the input
 * delegate, so a row is an [InputDelegateData].
 */
typealias InputDelegateItem = InputDelegateData

/**
 * Builds an input row under the contract edit form's parameter names: the title is the label, the
 * suffix the unit symbol, isError turns the field's error display on or off and a row that is not
 * enabled is not clickable. The input row has no hint text, so [hint] is not shown.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun InputDelegateItem(
    title: String,
    value: String?,
    inputType: InputDelegateType,
    isError: Boolean = true,
    isEnabled: Boolean = true,
    suffix: String? = null,
    hint: String? = null,
): InputDelegateItem = InputDelegateData(
    label = title,
    value = value,
    unitSymbol = suffix,
    errorEnabled = isError,
    inputType = inputType,
    isClickable = isEnabled,
)
