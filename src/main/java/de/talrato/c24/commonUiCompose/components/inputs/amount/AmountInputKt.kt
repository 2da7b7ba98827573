/*
 * Provides Compose amount-entry fields that keep the typed text and the parsed Double in step with
 * a value passed in from outside. The two public wrappers only choose styling and mode and
 * delegate to AmountTextField, which holds saveable state for the text, the last outside value and
 * the last entered value. Every edit goes through one shared handler that stores the text, parses
 * it with a comma as the decimal separator and reports both text and number to the caller. During
 * composition, a changed outside value replaces the text only when it differs from what the user
 * last entered. The untitled mode draws a bare BasicTextField, and the titled mode draws a
 * Material TextField with a label, placeholder, clear button and error text.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.launch

/**
 * Untitled, large, centered variant: the amount is drawn at 48sp in the given color, and no
 * currency symbol is passed, so MoneyAmountFilter is built with its default arguments.
 */
@Composable
public fun AmountInput(
    onValueChange: (Double?) -> Unit,
    modifier: Modifier = Modifier,
    onTextChange: (String) -> Unit = {},
    value: Double? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    colorValue: Color = AppTheme.colors.onSurface,
    enabled: Boolean = true,
    readOnly: Boolean = false,
) {
    AmountTextField(
        onValueChange = onValueChange,
        modifier = modifier,
        initialAmount = value,
        onTextChange = onTextChange,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        textStyle = AppTheme.typography.bodyLarge.copy(
            color = colorValue,
            fontSize = 48.sp,
            textAlign = TextAlign.Center,
        ),
        enabled = enabled,
        titled = false,
        readOnly = readOnly,
    )
}

/**
 * Titled variant with a label and optional error text. It passes neither onTextChange nor
 * readOnly, so text changes are not reported and readOnly stays false.
 */
@Composable
fun TitledAmountInput(
    onValueChange: (Double?) -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    initialAmount: Double? = null,
    currencySymbol: String = "\u00a0\u20ac",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = AppTheme.typography.bodyLarge,
    supportingText: String? = null,
    enabled: Boolean = true,
    content: (@Composable () -> Unit)? = null,
) {
    AmountTextField(
        onValueChange = onValueChange,
        modifier = modifier,
        initialAmount = initialAmount,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        textStyle = textStyle,
        enabled = enabled,
        titled = true,
        currencySymbol = currencySymbol,
        label = title,
        supportingText = supportingText,
        content = content,
    )
}

/**
 * Shared implementation. The titled flag chooses between the bare field and the Material field,
 * and label, supportingText, content and currencySymbol only take effect in the titled branch.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun AmountTextField(
    onValueChange: (Double?) -> Unit,
    modifier: Modifier = Modifier,
    initialAmount: Double? = null,
    onTextChange: (String) -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = AppTheme.typography.bodyLarge,
    enabled: Boolean = true,
    titled: Boolean = false,
    currencySymbol: String = "\u00a0\u20ac",
    label: String? = null,
    supportingText: String? = null,
    readOnly: Boolean = false,
    content: (@Composable () -> Unit)? = null,
) {
    // The caller's keyboard options are kept, except that a decimal keyboard is forced and
    // autocorrect is turned off, so suggestions cannot change the digits.
    val amountKeyboardOptions = keyboardOptions.copy(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Decimal,
    )
    // Focus is held with plain remember rather than saved, and only the titled branch updates it.
    // It decides whether the clear button is shown.
    val isFocused = remember { mutableStateOf(false) }

    // Whole amounts are shown without decimals, others with two decimals and a comma separator
    val formattedAmount = if (initialAmount == null) {
        ""
    } else if (initialAmount.mod(1.0) == 0.0) {
        // A whole amount such as 12.0 becomes "12".
        String.format("%.0f", initialAmount)
    } else {
        // An amount such as 12.5 becomes "12,50". The comma matches what the edit handler turns
        // back into a dot when it parses.
        String.format("%.2f", initialAmount).replace(".", ",")
    }

    // The displayed amount is the last value seen from outside. The entered amount is the last
    // value parsed from typing or clearing.
    val displayedAmount: MutableState<Double?> = rememberSaveable { mutableStateOf(initialAmount) }
    val enteredAmount: MutableState<Double?> = rememberSaveable { mutableStateOf(initialAmount) }
    // The TextFieldValue saver keeps both the text and the selection across recreation, and the
    // initial selection places the cursor after the last character.
    val textFieldState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(formattedAmount, TextRange(formattedAmount.length)))
    }
    // A new value from outside that differs from the last entered one resets the text
    if (displayedAmount.value != initialAmount) {
        // Trace: the user types "12,5", so enteredAmount becomes 12.5. When the parent passes 12.5
        // back, displayedAmount moves from its old value to 12.5, and the text stays "12,5"
        // instead of becoming "12,50".
        displayedAmount.value = initialAmount
        // When the parent echoes back the amount just entered, nothing is reset, so the text keeps
        // the user's own form. Only a different outside value replaces the text, with the cursor
        // at its end.
        if (enteredAmount.value != initialAmount) {
            // If the parent instead passes 20.0 while the entered amount is 12.5, the text becomes
            // "20" with the selection collapsed at 2.
            textFieldState.value = TextFieldValue(formattedAmount, TextRange(formattedAmount.length))
        }
    }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()
    // End padding in sp: empty text gives 25 - 0 = 25sp, one character gives 0, and two or more
    // characters give negative values that the max(0.dp, ...) in the untitled modifier clamps to
    // zero.
    val endPadding = with(LocalDensity.current) {
        (25 - textFieldState.value.text.length * 25).sp.toDp()
    }

    // Keyed on every value the lambda captures, so both field variants share one stable handler
    // that is rebuilt only when a callback or state holder changes.
    val onTextFieldValueChange: (TextFieldValue) -> Unit =
        remember(readOnly, textFieldState, onTextChange, enteredAmount, onValueChange) {
            { newValue ->
                if (!readOnly) {
                    textFieldState.value = newValue
                    onTextChange(newValue.text)
                    // The comma is read as a decimal point, so "12,5" gives 12.5. Empty text, a
                    // lone "," or "1,2,3" gives null, and that null is still stored and reported,
                    // so the parent sees an incomplete entry as no amount.
                    val amount = newValue.text.replace(",", ".").toDoubleOrNull()
                    // Recording the parsed number lets the reset check above recognize the parent
                    // echoing it back.
                    enteredAmount.value = amount
                    onValueChange(amount)
                }
            }
        }

    if (!titled) {
        // Untitled branch: it has no label, placeholder or icons, and its decorationBox draws only
        // the inner field.
        BasicTextField(
            value = textFieldState.value,
            onValueChange = onTextFieldValueChange,
            modifier = modifier
                .fillMaxWidth()
                .padding(end = max(0.dp, endPadding))
                .bringIntoViewRequester(bringIntoViewRequester)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // bringIntoView is a suspend call, so it is launched in the composition's
                        // scope. Gaining focus asks scrolling parents to move the field into view.
                        coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                },
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = amountKeyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = MoneyAmountFilter(),
            cursorBrush = SolidColor(AppTheme.colors.primary),
            decorationBox = { innerTextField ->
                innerTextField()
            },
        )
    } else {
        // The container uses the surface color in every state, so only the indicator, drawn in the
        // outline color when focused, marks focus.
        val colors = TextFieldDefaults.colors(
            focusedContainerColor = AppTheme.colors.surface,
            unfocusedContainerColor = AppTheme.colors.surface,
            disabledContainerColor = AppTheme.colors.surface,
            errorContainerColor = AppTheme.colors.surface,
            focusedIndicatorColor = AppTheme.colors.outline,
        )

        Column {
            // While the text is empty, the placeholder shows a zero followed by the currency
            // symbol in the field's own text style.
            TextField(
                value = textFieldState.value,
                onValueChange = onTextFieldValueChange,
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onFocusChanged { focusState ->
                        isFocused.value = focusState.isFocused
                        if (focusState.isFocused) {
                            coroutineScope.launch { bringIntoViewRequester.bringIntoView() }
                        }
                    },
                enabled = enabled,
                textStyle = textStyle,
                label = {
                    label?.let { Text(text = it) }
                },
                placeholder = {
                    Text(text = "0$currencySymbol", style = textStyle)
                },
                leadingIcon = content,
                trailingIcon = {
                    if (isFocused.value && textFieldState.value.text.isNotEmpty()) {
                        // Clearing empties both the text and the entered amount, but it does not
                        // call onTextChange. Because enteredAmount is set to null, a null passed
                        // back by the parent resets nothing.
                        IconButton(
                            onClick = {
                                textFieldState.value = TextFieldValue()
                                enteredAmount.value = null
                                onValueChange(null)
                            },
                        ) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                },
                isError = !supportingText.isNullOrBlank(),
                visualTransformation = MoneyAmountFilter(currencySymbol),
                keyboardOptions = amountKeyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                colors = colors,
            )

            // The same condition sets isError, so the field's error state and this message below
            // it, drawn in the error color, always appear together.
            if (!supportingText.isNullOrBlank()) {
                Text(
                    text = supportingText,
                    color = AppTheme.colors.error,
                    style = AppTheme.typography.bodySmall,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = AppTheme.dimensions.spacingSmall,
                            start = AppTheme.dimensions.spacingMedium,
                            end = AppTheme.dimensions.spacingMedium,
                        ),
                )
            }
        }
    }
}
