/*
 * Lays out the phone number input inside a column: an optional dialog and banner, a title, a row
 * with the prefix selector and the number field, an animated error line, an optional promo button
 * and a bottom-aligned Next button. Every value is read from the shared State, so a change to the
 * state recomposes the layout. Every user event is routed to PhoneNumberInputActions through small
 * handler objects.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.components.TitleSectionComponent
import de.talrato.c24.commonUiCompose.components.buttons.ActionButton
import de.talrato.c24.commonUiCompose.components.buttons.banner
import de.talrato.c24.commonUiCompose.components.buttons.optionSelector
import de.talrato.c24.commonUiCompose.components.inputs.OptionList
import de.talrato.c24.commonUiCompose.components.inputs.TextInputField
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Needs ColumnScope to apply weight and AnimatedVisibility. The state is only read here; changes
 * have to come back through actions before they show up.
 */
class PhoneNumberInputScreenContent(
    private val state: State<PhoneNumberInputScreenState>,
    private val actions: PhoneNumberInputActions
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The alert dialog is requested only while dialogData is non-null.
        state.value.dialogData?.let {
            // Dismissing the dialog runs negativeCtaCallback and confirming it runs
            // positiveCtaCallback; either callback is skipped when null.
            showAlertDialog(it, onDismiss = PrimaryActionInvoker(it), onConfirm = SecondaryActionInvoker(it))
        }

        // The banner appears only when bannerType is non-null, with vertical padding below it.
        state.value.bannerType?.let { banner(it, Modifier.padding(bottom = AppTheme.shapes.verticalPadding)) }
        TitleSectionComponent(
            title = state.value.title,
            description = state.value.explanation
        )
        // Separates the title block from the input row by the theme's vertical padding.
        Spacer(modifier = Modifier.height(AppTheme.shapes.verticalPadding))
        Row {
            // Weights of 0.6 and 1 split the row's width between the selector and the field:
            // 0.6/1.6 = 37.5% for the selector and 62.5% for the field. Choosing a prefix sends
            // that prefix string to onPhoneNumberSubmitted.
            optionSelector(
                label = stringResource(R.string.sign_up_phone_number_prefix_selector_hint),
                selectedOption = state.value.selectedInternationalCallPrefix,
                options = OptionList(state.value.internationalCallPrefixes),
                onOptionSelected = OptionSelectedHandler(actions),
                modifier = Modifier.weight(0.6f).padding(start = AppTheme.shapes.horizontalPadding),
            )
            // The field is controlled: its text is always state.phoneNumber, so a keystroke only
            // appears once onPhoneNumberChanged updates the state. The IME Done key submits
            // through SubmitInputHandler, the same path as the Next button.
            TextInputField(
                modifier = Modifier.weight(1f).padding(
                    start = AppTheme.shapes.horizontalPadding,
                    end = AppTheme.shapes.horizontalPadding
                ),
                value = TextFieldValue(state.value.phoneNumber),
                singleLine = true,
                label = stringResource(R.string.phone_number),
                helperText = stringResource(R.string.sign_up_phone_number_input_outlined_helper_text),
                onValueChange = { PhoneNumberChangeHandler(actions)(TextFieldValue(it)) },
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onDone = SubmitInputHandler(actions, state)),
                keyboardType = KeyboardType.Number,
                enabled = true,
                // A blank error text marks the field as erroneous; the message itself is shown below the row
                errorMessage = if (state.value.errorText.isNotEmpty()) " " else "",
            )
        }
        // Expands in over 300 ms and shrinks out over 300 ms. Visibility uses isNotBlank, but the
        // field marker checks isNotEmpty and the button checks isEmpty. So an errorText of "  "
        // marks the field and disables Next while no message text is shown.
        columnScope.AnimatedVisibility(
            visible = state.value.errorText.isNotBlank(),
            enter = expandVertically(tween(300)),
            exit = shrinkVertically(tween(300))
        ) {
            Text(
                text = state.value.errorText,
                modifier = Modifier.fillMaxWidth().padding(
                    start = AppTheme.shapes.horizontalPadding,
                    top = 4.dp,
                    end = AppTheme.shapes.horizontalPadding
                ),
                color = AppTheme.colors.error,
                style = AppTheme.dimensions.errorTextStyle
            )
        }
        // The promo button is shown only when promoCodeButtonText is non-null; clicking it calls
        // onNextClicked.
        state.value.promoCodeButtonText?.let {
            PromocodeButton(
                modifier = Modifier.padding(
                    horizontal = AppTheme.shapes.horizontalPadding,
                    vertical = AppTheme.shapes.verticalPadding
                ),
                label = it,
                onButtonClicked = ActionClickHandler(actions)
            )
        }
        // The weighted spacer takes all leftover height in the column, which pushes the Next
        // button to the bottom; this weight exists only in columnScope.
        Spacer(modifier = with(columnScope) { Modifier.weight(1f) })
        // Next is enabled only when nextButtonEnabled is true and errorText is empty. While
        // loading is true, the button shows its loading state. A click sends the current prefix
        // and number to onCountryCodeChanged.
        ActionButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.shapes.verticalPadding),
            text = stringResource(R.string.next),
            isLoading = state.value.loading,
            onClick = SubmitClickHandler(actions, state),
            enabled = state.value.nextButtonEnabled && state.value.errorText.isEmpty()
        )
    }
}
