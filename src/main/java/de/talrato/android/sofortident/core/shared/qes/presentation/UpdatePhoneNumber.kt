/*
 * Renders a phone-number edit form: a title row with a close button, a divider, a single-line
 * phone text field with a clear button, and a confirm button. The text state is hoisted. The
 * caller owns the TextFieldValue, gets every edit through onValueChange, and gets the current text
 * when the confirm button is pressed. The showLoading flag drives the button's loading state,
 * blocks touches on the whole form, and hides the keyboard while it is true. The preview renders
 * the form with an empty value and all other defaults.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import de.talrato.android.sofortident.core.theme.compose.CtaButton
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentCharcoalAsh
import de.talrato.android.sofortident.core.theme.compose.SofortIdentMiddleGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTextField
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.sdk.R

/**
 * The line height equals the font size, so a title that wraps gets no extra space between its
 * lines; weight 600 gives a semi-bold title.
 */
private val titleStyle = TextStyle(
    color = SofortIdentMiddleGrey,
    fontSize = 20.sp,
    fontWeight = FontWeight(600),
    lineHeight = 20.sp,
)

/**
 * The value is empty here, so the clear icon in the text field is not shown in the preview.
 */
@Preview
@Composable
fun UpdatePhoneNumberBottomSheetPreview() {
    SofortIdentTheme {
        UpdatePhoneNumberContent(
            value = TextFieldValue(""),
            onValueChange = {},
        )
    }
}

/**
 * The composable keeps no text state of its own; the field only shows a new value after the caller
 * passes it back in. The default texts come from string resources resolved during composition. The
 * confirm callback receives the raw field text without any check, and error is handed straight to
 * the text field for display.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalLayoutApi::class)
@Composable
fun UpdatePhoneNumberContent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    error: String? = null,
    title: String = stringResource(R.string.sofortident_text_change_mobile_number),
    label: String = stringResource(R.string.sofortident_text_mobile_number),
    primaryButtonText: String = stringResource(R.string.sofortident_text_take_over),
    showLoading: Boolean = false,
    onConfirmUpdatePhoneClick: (String) -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    // The keyboard controller can be null, which is why every use goes through a safe call; the
    // focus manager is used alongside it to drop focus from the field.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The theme is applied here as well, so the form is themed even when the caller does not wrap
    // it; the preview wraps it a second time.
    SofortIdentTheme {
        SofortIdentBackground {
            // While loading, all touch events are consumed so the sheet cannot be interacted with
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .pointerInteropFilter { showLoading }
            ) {
                // There is one reference, and the column is linked to all four parent edges with
                // fillToConstraints, so it spans the full width of the outer layout.
                val (columnRef) = createRefs()
                // The caller's modifier goes on this inner Column, not on the outer layout, so it
                // never replaces the outer fillMaxWidth or the touch filter. consumeWindowInsets
                // marks 15dp of insets as already handled for inset modifiers inside the column.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .consumeWindowInsets(PaddingValues(15.dp))
                        .constrainAs(columnRef) {
                            width = Dimension.fillToConstraints
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            top.linkTo(parent.top)
                        }
                ) {
                    Spacer(modifier = Modifier.height(24.dp))

                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        // The title is linked to both the start and end edges, so it is centred
                        // across the whole row regardless of the close button. The close button is
                        // pinned to the end and centred vertically.
                        val (titleRef, closeRef) = createRefs()
                        Text(
                            text = title,
                            modifier = Modifier.constrainAs(titleRef) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            },
                            style = titleStyle
                        )
                        IconButton(
                            onClick = { onDismissRequest() },
                            modifier = Modifier
                                .size(30.dp)
                                .constrainAs(closeRef) {
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(parent.end)
                                }
                        ) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                    HorizontalDivider(thickness = 0.5.dp, color = SofortIdentCharcoalAsh)
                    Spacer(modifier = Modifier.height(24.dp))

                    // The value, change callback and modifier are passed by position, in that
                    // order.
                    SofortIdentTextField(
                        value,
                        onValueChange,
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        label = label,
                        trailingIcon = { _ ->
                            if (value.text.isNotEmpty()) {
                                IconButton(
                                    onClick = { onValueChange(TextFieldValue("")) },
                                    modifier = Modifier.semantics {
                                        // This exposes the tag "buttonClearInput" as a resource
                                        // id, so UI test tools can find the button.
                                        testTagsAsResourceId = true
                                        testTag = "buttonClearInput"
                                    }
                                ) {
                                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                                }
                            }
                        },
                        error = error,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }
                        ),
                        maxLines = 1
                    )

                    Spacer(modifier = Modifier.height(30.dp))
                    // The text, modifier and loading flag are passed by position. The click sends
                    // the text as it is at that moment.
                    CtaButton(
                        primaryButtonText,
                        Modifier.padding(horizontal = 16.dp),
                        showLoading,
                        onClick = {
                            onConfirmUpdatePhoneClick(value.text)
                        }
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // This runs during composition on every recomposition while loading. It closes the
                // keyboard and removes focus, so the field is not left in an editing state while
                // touches are blocked.
                if (showLoading) {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                }
            }
        }
    }
}
