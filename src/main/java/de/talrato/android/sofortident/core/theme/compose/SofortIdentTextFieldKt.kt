/*
 * Shows a bordered, labelled text input with an optional trailing icon and an error line below it.
 * The String overload keeps a TextFieldValue in local state so cursor and composition survive
 * recomposition, drops edits longer than maxLength, and reports only text changes to the caller.
 * It then hands off to the TextFieldValue overload, which does the layout. Border and label
 * colours follow one priority: a non-blank error first, then focus, then the given colours. Focus
 * is kept in local state that onFocusChanged updates.
 */
package de.talrato.android.sofortident.core.theme.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
public fun SofortIdentTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    borderColor: Color = SofortIdentLightGrey,
    label: String,
    labelColor: Color = SofortIdentDustyGray,
    trailingIcon: @Composable ((Boolean) -> Unit)? = null,
    readOnly: Boolean = false,
    onFocusChanged: (FocusState) -> Unit = {},
    error: String? = null,
    errorColor: Color = SofortIdentRed,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation? = null,
    testTag: String = "sofortident_text_field",
    errorTestTag: String = "sofortident_text_field_error",
    ) {
    // Remembered without a key, so selection and composition outlive changes to value; only the
    // text is taken from the caller.
    var textFieldValueState by remember {
        mutableStateOf(TextFieldValue(text = value))
    }
    // Text always comes from the caller's value, and selection and composition come from local
    // state, so the caller stays the owner of the text.
    val textFieldValue = textFieldValueState.copy(text = value)

    // Keep selection and composition of the local state in sync with the current value
    SideEffect {
        // SideEffect runs after each successful composition. The comparison writes the state only
        // when it differs, so a matching state doesn't cause another recomposition on every pass.
        if (textFieldValue.selection != textFieldValueState.selection ||
            textFieldValue.composition != textFieldValueState.composition
        ) {
            textFieldValueState = textFieldValue
        }
    }

    // Keyed on value, so it resets to whatever text the caller passes in next. It is compared
    // against incoming edits to tell text changes from selection-only updates.
    var lastTextValue by remember(value) { mutableStateOf(value) }

    SofortIdentTextField(
        value = textFieldValue,
        onValueChange = { newTextFieldValueState ->
            if (newTextFieldValueState.text.length <= maxLength) {
                textFieldValueState = newTextFieldValueState

                // A cursor move or selection on "abc" arrives with text "abc" again, so this is
                // false and the caller is not notified.
                val textChangedByUser = lastTextValue != newTextFieldValueState.text
                lastTextValue = newTextFieldValueState.text

                // Only report text changes, selection updates stay local
                if (textChangedByUser) {
                    onValueChange(newTextFieldValueState.text)
                }
            }

        },
        modifier = modifier,
        borderColor = borderColor,
        label = label,
        labelColor = labelColor,
        trailingIcon = trailingIcon,
        readOnly = readOnly,
        onFocusChanged = onFocusChanged,
        error = error,
        errorColor = errorColor,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        enabled = enabled,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        testTag = testTag,
        errorTestTag = errorTestTag,
    )

}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun SofortIdentTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    borderColor: Color = SofortIdentLightGrey,
    label: String,
    labelColor: Color = SofortIdentDustyGray,
    readOnly: Boolean = false,
    trailingIcon: @Composable ((Boolean) -> Unit)? = null,
    onFocusChanged: (FocusState) -> Unit = {},
    error: String? = null,
    errorColor: Color = SofortIdentRed,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    visualTransformation: VisualTransformation? = null,
    testTag: String = "sofortident_text_field",
    errorTestTag: String = "sofortident_text_field_error",
) {
    // Starts unfocused. It drives the border and label colours and is passed to the trailing icon
    // so the icon can react to focus.
    var hasFocus: Boolean by remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = modifier,
    ) {
        // The outer layout stacks the bordered input container above an optional error line.
        val (inputContainer, errorUi) = createRefs()

        ConstraintLayout(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = when {
                        // A blank error string counts as no error, so whitespace alone never turns
                        // the border red.
                        !error.isNullOrBlank() -> errorColor
                        hasFocus -> MaterialTheme.colorScheme.primary
                        else -> borderColor
                    },
                    shape = RoundedCornerShape(5.dp),
                )
                .constrainAs(inputContainer) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Fills the width between the parent's edges, so the border spans the full
                    // width given by modifier.
                    width = Dimension.fillToConstraints
                },
        ) {
            val (labelUi, textFieldUi, trailingIconUi) = createRefs()

            // The label sits at the top of the bordered box and uses the same error, then focus,
            // then default colour order as the border.
            Text(
                text = label,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                    )
                    .constrainAs(labelUi) {
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                style = TextStyle(
                    color = when {
                        !error.isNullOrBlank() -> errorColor
                        hasFocus -> MaterialTheme.colorScheme.primary
                        else -> labelColor
                    },
                    fontSize = 13.sp,
                ),
            )

            // When present, the icon is vertically centred at the end edge inside a transparent
            // Surface.
            if (trailingIcon != null) {
                Surface(
                    modifier = Modifier
                        .constrainAs(trailingIconUi) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                    color = Color.Transparent,
                ) {
                    trailingIcon.invoke(hasFocus)
                }
            }
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .semantics {
                        // Exposes the test tag as a resource id, so UI tools outside Compose tests
                        // can find the field. A non-blank error is also set as the field's
                        // semantic error.
                        testTagsAsResourceId = true
                        this.testTag = testTag
                        if (!error.isNullOrBlank()) {
                            this.error(error)
                        }
                    }
                    .padding(
                        start = 16.dp,
                        top = 3.dp,
                        end = 16.dp,
                        bottom = 10.dp,
                    )
                    .onFocusChanged {
                        // Updates local focus first, so the colours follow focus, then forwards
                        // the event to the caller.
                        hasFocus = it.isFocused
                        onFocusChanged.invoke(it)
                    }
                    .constrainAs(textFieldUi) {
                        width = Dimension.fillToConstraints
                        // The height wraps the content but can still shrink to fit between the
                        // label's bottom and the container's bottom.
                        height = Dimension.preferredWrapContent
                        top.linkTo(labelUi.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        // The text ends where the icon starts, so long input never runs under the
                        // icon. Without an icon it runs to the container's end.
                        if (trailingIcon != null) {
                            end.linkTo(trailingIconUi.start)
                        } else {
                            end.linkTo(parent.end)
                        }
                    },
                enabled = enabled,
                readOnly = readOnly,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
            )
        }

        // Uses the same non-blank check as the colours, so the error line appears exactly when the
        // field is drawn in errorColor.
        if (!error.isNullOrBlank()) {
            Text(
                text = error,
                modifier = Modifier
                    .semantics {
                        testTagsAsResourceId = true
                        this.testTag = errorTestTag
                    }
                    .constrainAs(errorUi) {
                        width = Dimension.fillToConstraints
                        top.linkTo(inputContainer.bottom)
                        start.linkTo(inputContainer.start)
                        end.linkTo(inputContainer.end)
                    }
                    .padding(
                        top = 4.dp,
                    ),
                style = TextStyle(
                    color = errorColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                ),
            )
        }
    }

}

/**
 * Shows an empty field with a label under the app theme.
 */
@Preview
@Composable
public fun SofortIdentTextFieldPreview() {
    SofortIdentTheme {
        SofortIdentTextField(
            value = "",
            onValueChange = {},
            label = "Label",
        )
    }
}

/**
 * Shows the same field inside a Row, to check how it lays out where width is not given by a parent
 * constraint.
 */
@Preview
@Composable
public fun SofortIdentTextFieldRowPreview() {
    SofortIdentTheme {
        Row {
            SofortIdentTextField(
                value = "",
                onValueChange = {},
                label = "Label",
            )
        }
    }
}
