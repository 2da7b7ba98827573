/*
 * Stateless Compose pieces for a chargeback screen: an amount field, a list of attachment errors,
 * a bulleted section, an attachment checkbox, radio options, and plain text and button rows. Each
 * piece reads values from ChargebackScreenUiState or ChargebackData and reports user actions
 * through callbacks, so the caller owns all screen state. The only state kept here is a remembered
 * focus requester, a coroutine scope and a text measurer. RadioOptions works out its first and
 * last flags from the RADIO_OPTIONS entries in uiState.chargebackData, so the order of that list
 * decides which item gets each flag.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ButtonGroupItem
import de.talrato.c24.commonUiCompose.components.buttons.ColoredButton
import de.talrato.c24.commonUiCompose.components.inputs.amount.AmountTextField
import de.talrato.c24.commonUiCompose.components.labelledcheckbox.LabelledCheckbox
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.chargeback.data.ChargebackData
import de.talrato.c24.payment.chargeback.data.ChargebackViewTypeEnum
import kotlinx.coroutines.launch

/**
 * Done reads the value passed in at the last recomposition. It only sees typed input once the
 * caller feeds the onValueChange results back in as value.
 */
@Composable
internal fun AmountInput(
    value: Double?,
    onDone: () -> Unit,
    onValueChange: (Double?) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.spacing.screenHorizontal),
    ) {
        AmountTextField(
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            initialAmount = value,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    coroutineScope.launch {
                        focusManager.clearFocus()
                        // A null amount still closes the keyboard, but the screen does not move on
                        // through onDone.
                        if (value != null) {
                            onDone()
                        }
                    }
                },
            ),
        )
        Text(
            text = stringResource(R.string.amount_edit_text_currency),
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.screenHorizontal)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        // Focus the amount field as soon as the input is shown
        LaunchedEffect(Unit) {
            // The Unit key runs this once when the input enters composition, not again on
            // recomposition.
            focusRequester.requestFocus()
        }
    }
}

/**
 * attachedFileError is one string that may hold several errors separated by newlines. For example,
 * "A\nB" shows two rows, and tapping the second passes "B" to onValueChange. An empty string hides
 * the whole block with an animation.
 */
@Composable
internal fun ErrorMessages(
    uiState: ChargebackScreenUiState,
    onValueChange: (String) -> Unit,
) {
    AnimatedVisibility(visible = uiState.attachedFileError.isNotEmpty()) {
        Column {
            // lines() also splits on "\r\n" and "\r". A trailing newline adds an empty, still
            // clickable last row.
            uiState.attachedFileError.lines().forEach { error ->
                Text(
                    text = error,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onValueChange(error) },
                )
            }
        }
    }
}

@Composable
fun SubmitButton(onClick: () -> Unit) {
    ColoredButton(
        color = AppTheme.colors.primary,
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
    ) {
        Text(text = stringResource(R.string.chargeback_submit))
    }
}

/**
 * Wrapped lines of each bullet line up under the item text rather than under the bullet.
 */
@Composable
internal fun BulletedTextSection(
    title: String,
    uiState: ChargebackScreenUiState,
) {
    val textStyle = AppTheme.typography.caption
    val textMeasurer = rememberTextMeasurer()
    // Width of the bullet prefix, used to indent wrapped lines under the bullet text
    val bulletWidth = remember(textStyle, textMeasurer) {
        textMeasurer.measure("•\t\t", textStyle).size.width
    }
    // TextIndent takes sp, so the pixel width is converted with the current density.
    val restLine = with(LocalDensity.current) { bulletWidth.toSp() }
    val paragraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = restLine))

    Column(
        modifier = Modifier.padding(
            horizontal = AppTheme.spacing.screenHorizontal,
            vertical = AppTheme.spacing.sectionVertical,
        ),
    ) {
        Text(
            text = title,
            style = AppTheme.typography.headline,
        )
        val bulletStyle = AppTheme.typography.caption
        Text(
            text = buildAnnotatedString {
                // Wrapping each item in the paragraph style starts a new paragraph per item, which
                // is what applies restLine to its wrapped lines. An empty bulletPoints list leaves
                // an empty Text under the title.
                uiState.bulletPoints.forEach { item ->
                    withStyle(paragraphStyle) {
                        append("•\t\t")
                        append(item)
                    }
                }
            },
            modifier = Modifier.padding(top = 4.dp),
            style = bulletStyle,
        )
    }
}

/**
 * The label is a fixed string resource. The checked state lives with the caller and is only shown
 * here.
 */
@Composable
internal fun AttachmentCheckbox(isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val label = stringResource(R.string.chargeback_attachment_screen_content)
    LabelledCheckbox(
        label = label,
        checked = isChecked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.padding(
            start = AppTheme.spacing.screenHorizontal,
            end = AppTheme.spacing.screenHorizontal,
        ),
        alignment = Alignment.Top,
    )
}

@Composable
fun BodyText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = AppTheme.spacing.screenHorizontal),
        style = AppTheme.typography.body,
    )
}

@Composable
internal fun RadioOptions(uiState: ChargebackScreenUiState, chargebackData: ChargebackData, onSelect: (ChargebackData) -> Unit) {
    // Items are matched by id against the first and last RADIO_OPTIONS entries in uiState. If ids
    // repeat, several items can get the same first or last flag.
    val selectedOption =
        uiState.chargebackData.firstOrNull { it.type == ChargebackViewTypeEnum.RADIO_OPTIONS }?.id
    // Despite its name, selectedOption above holds the id of the first RADIO_OPTIONS entry, not
    // the selected one.
    val lastActive =
        uiState.chargebackData.lastOrNull { it.type == ChargebackViewTypeEnum.RADIO_OPTIONS }
    ButtonGroupItem(
        isFirst = selectedOption == chargebackData.id,
        isLast = lastActive?.id == chargebackData.id,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(chargebackData) },
        ) {
            // isSelected is nullable, and null is drawn as unselected. Tapping the row or the
            // button sends the same item to onSelect. The caller must update isSelected for the
            // change to show.
            RadioButton(
                selected = chargebackData.isSelected == true,
                onClick = { onSelect(chargebackData) },
            )
            Text(text = chargebackData.title)
        }
    }
}


@Composable
fun SectionText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(
                horizontal = AppTheme.spacing.screenHorizontal,
                vertical = AppTheme.spacing.textVertical,
            ),
        style = AppTheme.typography.caption,
    )
}
/**
 * Unlike the other text helpers, this uses fixed 16.dp side padding and a 24.dp bottom gap instead
 * of theme spacing.
 */
@Composable
fun ParagraphText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        style = AppTheme.typography.headline,
    )
}
/**
 * The whole row is clickable and hands its own text back to onClick, so one handler can tell which
 * help entry was tapped.
 */
@Composable
fun HelpIconButton(text: String, onClick: (String) -> Unit) {
    Card(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(text) },
        ) {
            Text(text = text)
        }
    }
}
