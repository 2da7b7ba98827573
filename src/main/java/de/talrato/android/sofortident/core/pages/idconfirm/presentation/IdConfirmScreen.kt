/*
 * Renders an identity-document confirmation form (document number, issue and effective dates,
 * issuing authority, optional terms) from the view model's UiState and reports each edit and click
 * back to the view model through callbacks. IdConfirmScreen collects the uiState and actions
 * flows, calls fetchCustomerDataInputOption once when it enters composition, sends back presses to
 * a cancellation dialog, and chooses between a skeleton and the form by state type.
 * IdConfirmContent holds no field values of its own: each field shows what UiState holds, and the
 * entered text reaches the screen only after the view model publishes a new state. When
 * uiState.datePicker is non-null, SofortIdentDatePicker opens for that Calendar, writes the chosen
 * millis back through onDatePicked and then asks the view model to hide it.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.Calendar
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.State
import de.talrato.android.sofortident.core.shared.domain.model.Link
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.LoadingUi
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.SofortIdentToast
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.TermsAndConditions
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.shakeOn
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.theme.compose.DateVisualTransformation
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentDarkGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentGrey
import de.talrato.android.sofortident.core.theme.compose.SofortIdentRedBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTextField
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme
import de.talrato.android.sofortident.core.theme.compose.StepProgressBar
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.sdk.R

/**
 * Lays out a scrollable form above a fixed Footer, then emits the loading overlay, the optional
 * date picker dialog and the error toast after the main column. Every callback is passed in, so
 * the preview can drive the same layout with no-op lambdas.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongParameterList")
private fun IdConfirmContent(
    uiState: State.UiState,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onDocumentNumberUpdated: (String) -> Unit,
    onDocumentIssuingAuthorityUpdated: (String) -> Unit,
    onDialogPickerShown: (Calendar) -> Unit,
    onDialogPickerHidden: () -> Unit,
    onLegalTextClicked: (Link) -> Unit,
    onDatePicked: (Long?, Calendar) -> Unit,
    onDateTyped: (String, Calendar) -> Unit,
) {
    // Setting testTagsAsResourceId on this root exposes the testTag values below as resource ids,
    // so UI Automator tests can find the fields by tags such as "documentNumber" or "buttonCta".
    Column(
        modifier = Modifier
            // Blocks touches while confirming or while the overlay loader is shown
            .pointerInteropFilter {
                // The MotionEvent is ignored. The result depends only on the two flags from the
                // uiState captured in this composition, so touches pass through again once a new
                // state clears both flags.
                uiState.isConfirming || uiState.isOverlayLoading
            }
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress comes from the step count and active index in UiState, so the bar follows
        // whatever step the view model reports.
        val stepProgressState = rememberStepProgressState(
            uiState.progressStepCount,
            uiState.activeStepIndex
        )
        // The focus manager is shared by the IME actions and the click handlers below. Next moves
        // focus down to the following field, and Done, link clicks and the primary button clear
        // focus.
        val focusManager = LocalFocusManager.current
        // The keyboard controller is nullable, so every use goes through ?. and is skipped when no
        // controller is present.
        val keyboardController = LocalSoftwareKeyboardController.current
        // This one scroll state is used by the scrolling column and also passed to Footer, so both
        // work from the same scroll position.
        val scrollState = rememberScrollState()

        // weight(1f) gives the scrolling area all height left over after Footer, which keeps the
        // buttons at the bottom however long the form grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.padding(bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                StepProgressBar(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
                    stepProgressState
                )
                // When the view model sends no title, the bundled string resource is shown. The
                // semantics text below is built from the raw title, falling back to an empty
                // string.
                Text(
                    text = uiState.title ?: stringResource(
                        id = R.string.sofortident_id_confirm_title
                    ),
                    modifier = Modifier.semantics {
                        testTag = "title"
                        text = buildAnnotatedString { append(uiState.title ?: "") }
                    },
                    style = MaterialTheme.typography.headlineMedium.copy(textAlign = TextAlign.Center)
                )
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The subtitle follows the same pattern as the title: the server-provided text
                    // wins, otherwise the string resource is used, and the "details" tag marks it
                    // for tests.
                    Text(
                        text = uiState.subtitle ?: stringResource(
                            id = R.string.sofortident_id_confirm_subtitle
                        ),
                        modifier = Modifier.semantics {
                            testTag = "details"
                            text = buildAnnotatedString { append(uiState.subtitle ?: "") }
                        },
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = SofortIdentDarkGrey,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        )
                    )
                }
                // The value comes from UiState and changes go straight to the view model, so what
                // is typed appears only after the view model publishes it. The error text prefers
                // a literal errorMessage over errorMessageResId, and when both are null no error
                // is passed. shakeOn is keyed to hasError.
                SofortIdentTextField(
                    value = uiState.documentNumber.textFieldValue,
                    onValueChange = { onDocumentNumberUpdated(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .shakeOn(uiState.documentNumber.hasError),
                    label = uiState.documentNumber.label,
                    trailingIcon = { showClear ->
                        if (showClear) {
                            // Clearing sends an empty string through the same update path as
                            // typing, so the view model handles it like any other edit. The button
                            // is shown only when SofortIdentTextField passes showClear as true.
                            IconButton(onClick = { onDocumentNumberUpdated("") }) {
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                            }
                        }
                    },
                    error = uiState.documentNumber.errorMessage
                        ?: uiState.documentNumber.errorMessageResId?.let { stringResource(it) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) }
                    ),
                    maxLength = 20,
                    singleLine = true,
                    testTag = "documentNumber",
                )

                // Hides the copy/paste menu on the date fields
                val emptyTextToolbar = remember {
                    // The toolbar reports Hidden and ignores every show/hide call, so no selection
                    // menu can appear on the date fields. remember keeps one instance across
                    // recompositions, so the provided CompositionLocal value stays stable.
                    object : TextToolbar {
                        override val status: TextToolbarStatus = TextToolbarStatus.Hidden

                        override fun hide() {}

                        override fun showMenu(
                            rect: Rect,
                            onCopyRequested: (() -> Unit)?,
                            onPasteRequested: (() -> Unit)?,
                            onCutRequested: (() -> Unit)?,
                            onSelectAllRequested: (() -> Unit)?,
                        ) {}
                    }
                }
                // Issue and Effective dates
                CompositionLocalProvider(LocalTextToolbar provides emptyTextToolbar) {
                    // Both date fields use weight(1f) and so split the row width equally, with
                    // 16dp between them.
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        // enabled = false keeps the field from taking keyboard focus, and the
                        // clickable modifier opens the picker for ISSUE_DATE. Any text change is
                        // still tagged ISSUE_DATE and sent to onDateTyped.
                        // DateVisualTransformation changes only how the stored text is displayed,
                        // not the value sent back.
                        SofortIdentTextField(
                            value = uiState.dateOfIssue.textFieldValue,
                            onValueChange = { onDateTyped(it, Calendar.ISSUE_DATE) },
                            modifier = Modifier
                                .weight(1f)
                                .clickable { onDialogPickerShown(Calendar.ISSUE_DATE) }
                                .shakeOn(uiState.dateOfIssue.hasError),
                            label = uiState.dateOfIssue.label,
                            trailingIcon = {
                                Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                            },
                            error = uiState.dateOfIssue.errorMessage
                                ?: uiState.dateOfIssue.errorMessageResId?.let { stringResource(it) },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            keyboardActions = KeyboardActions(
                                onNext = { focusManager.moveFocus(FocusDirection.Down) }
                            ),
                            enabled = false,
                            singleLine = true,
                            visualTransformation = DateVisualTransformation(),
                            testTag = "issueDate",
                            errorTestTag = "issueDateErrorMessage",
                        )
                        // This field mirrors the issue-date field but targets EFFECTIVE_DATE. Its
                        // test tags are "expireDate" and "expireDateErrorMessage", so tests depend
                        // on those names rather than the Calendar name.
                        SofortIdentTextField(
                            value = uiState.effectiveDate.textFieldValue,
                            onValueChange = { onDateTyped(it, Calendar.EFFECTIVE_DATE) },
                            modifier = Modifier
                                .weight(1f)
                                .clickable { onDialogPickerShown(Calendar.EFFECTIVE_DATE) }
                                .shakeOn(uiState.effectiveDate.hasError),
                            label = uiState.effectiveDate.label,
                            trailingIcon = {
                                Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                            },
                            error = uiState.effectiveDate.errorMessage
                                ?: uiState.effectiveDate.errorMessageResId?.let { stringResource(it) },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                            keyboardActions = KeyboardActions(
                                onNext = { focusManager.moveFocus(FocusDirection.Down) }
                            ),
                            enabled = false,
                            singleLine = true,
                            visualTransformation = DateVisualTransformation(),
                            testTag = "expireDate",
                            errorTestTag = "expireDateErrorMessage",
                        )
                    }
                }
                // As the last text field it uses ImeAction.Done, which clears focus instead of
                // moving on. It allows up to 200 characters against 20 for the document number
                // and, like that field, clears through the update callback.
                SofortIdentTextField(
                    value = uiState.issuingAuthority.textFieldValue,
                    onValueChange = { onDocumentIssuingAuthorityUpdated(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .shakeOn(uiState.issuingAuthority.hasError),
                    label = uiState.issuingAuthority.label,
                    trailingIcon = { showClear ->
                        if (showClear) {
                            IconButton(onClick = { onDocumentIssuingAuthorityUpdated("") }) {
                                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                            }
                        }
                    },
                    error = uiState.issuingAuthority.errorMessage
                        ?: uiState.issuingAuthority.errorMessageResId?.let { stringResource(it) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }
                    ),
                    maxLength = 200,
                    singleLine = true,
                    testTag = "issuer",
                )

                // The terms block is added only when UiState carries terms, so with null the form
                // ends at the issuing-authority field.
                uiState.termsAndConditions?.let {
                    Box(
                        modifier = Modifier.drawBehind {
                            // The line runs from (0,0) to (width,0), a divider along the top edge
                            // of the terms box. No strokeWidth is given, so the DrawScope default
                            // is used.
                            drawLine(
                                color = SofortIdentGrey,
                                start = Offset.Zero,
                                end = Offset(size.width, 0f),
                            )
                        }
                    ) {
                        // Focus is cleared and the keyboard hidden before the link is forwarded,
                        // so no field keeps editing while the view model opens the link.
                        TermsAndConditions(
                            modifier = Modifier
                                .padding(top = 8.dp, bottom = 36.dp)
                                .heightIn(min = 36.dp),
                            termsAndConditions = it,
                            onLinkClick = { link ->
                                focusManager.clearFocus()
                                keyboardController?.hide()
                                onLegalTextClicked(link)
                            },
                        )
                    }
                }
            }
        }
        // The button labels fall back to string resources when UiState gives none. isLoading
        // follows isConfirming, the same flag that blocks touches above. The primary click ends
        // editing before calling proceed, while the secondary click goes straight to the cancel
        // callback.
        Footer(
            primaryButtonText = uiState.nextButton ?: stringResource(
                id = R.string.sofortident_id_confirm_submit
            ),
            showImprint = false,
            secondaryButtonText = uiState.cancelButton ?: stringResource(
                id = R.string.sofortident_text_abbrechen
            ),
            scrollState = scrollState,
            isLoading = uiState.isConfirming,
            onPrimaryButtonClick = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onPrimaryButtonClicked()
            },
            onSecondaryButtonClick = onSecondaryButtonClicked,
            primaryButtonTestTag = "buttonCta",
            secondaryButtonTestTag = "buttonCancel",
            imprintTag = "linkImpresum",
        )
    }
    // The full-size loader is driven by isOverlayLoading, which also blocks touches on the form
    // through the pointer filter.
    if (uiState.isOverlayLoading) {
        LoadingUi(Modifier.fillMaxSize())
    }
    // A non-null datePicker says which date field the dialog edits. Setting it back to null
    // removes the dialog from composition.
    uiState.datePicker?.let {
        SofortIdentDatePicker(
            onDialogPickerHidden = onDialogPickerHidden,
            onDatePicked = onDatePicked,
            datePicker = it,
            uiState = uiState
        )
    }
    if (uiState.isOverlayLoading) {
        LoadingUi(Modifier.fillMaxSize())
    }
    // The toast text and icon are fixed resources; only its visibility comes from
    // displayErrorToast.
    SofortIdentToast(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        visibilityState = uiState.displayErrorToast,
        backgroundColor = SofortIdentRedBackground,
        icon = painterResource(R.drawable.sofortident_ic_circle_xmark),
        text = stringResource(R.string.sofortident_id_confirm_error_screen_toast)
    )
}

/**
 * Shows a Material3 date picker for one Calendar field, starting from that field's stored value
 * and limited to the dates that IssueOrEffectiveDates allows for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongParameterList")
private fun SofortIdentDatePicker(
    onDialogPickerHidden: () -> Unit,
    onDatePicked: (Long?, Calendar) -> Unit,
    datePicker: Calendar,
    uiState: State.UiState
) {
    // The `as Long?` casts require rawValue to be a Long or null. Any other non-null type throws
    // ClassCastException here. The value is the initial selection in epoch milliseconds, as
    // initialSelectedDateMillis expects.
    val rawValue = when (datePicker) {
        Calendar.ISSUE_DATE -> uiState.dateOfIssue.rawValue as Long?
        Calendar.EFFECTIVE_DATE -> uiState.effectiveDate.rawValue as Long?
    }

    // The state is remembered without keys. It is rebuilt only when the dialog leaves and
    // re-enters composition, so datePicker has to pass through null between fields; a direct
    // switch would keep the old selection and selectable dates.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = rawValue,
        selectableDates = IssueOrEffectiveDates(datePicker),
    )

    // Confirm sends selectedDateMillis, which is null when nothing is selected, together with the
    // Calendar, and only then hides the dialog. Dismissing or pressing cancel only hides it and
    // leaves the stored date unchanged.
    DatePickerDialog(
        onDismissRequest = {
            onDialogPickerHidden()
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onDatePicked(datePickerState.selectedDateMillis, datePicker)
                    onDialogPickerHidden()
                }
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        modifier = Modifier.wrapContentSize(),
        dismissButton = {
            TextButton(onClick = { onDialogPickerHidden() }) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        colors = DatePickerDefaults.colors(containerColor = Color.White),
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        ),
    ) {
        // Content inside the picker that sets no color of its own takes SofortIdentGrey. The
        // container itself is white through DatePickerDefaults.colors.
        CompositionLocalProvider(LocalContentColor provides SofortIdentGrey) {
            DatePicker(
                state = datePickerState,
            )
        }
    }
}

/**
 * Connects IdConfirmViewModel to the UI. State and one-shot actions come in as flows, and every
 * user event is forwarded to a view model method.
 */
@Composable
fun IdConfirmScreen(
    idConfirmViewModel: IdConfirmViewModel,
    navController: SofortIdentNavController
) {
    val uiState by idConfirmViewModel.uiState.collectAsState()
    // Actions are collected apart from uiState, so navigation-type events do not need to pass
    // through the rendered state.
    val actions by idConfirmViewModel.actions.collectAsState()

    // Keyed on Unit, this runs once each time the screen enters composition and not on
    // recompositions, so the input options are fetched again only if the screen is recomposed from
    // scratch.
    LaunchedEffect(Unit) {
        logLifeCycleState("IdConfirmScreen", LifecycleState.STARTED)
        idConfirmViewModel.fetchCustomerDataInputOption()
    }

    // Back presses are intercepted while this screen is composed. Instead of popping the screen,
    // they show the cancellation dialog.
    BackHandler {
        navController.showCancellationOnBackDialog()
    }

    // After an action is handled, onCompleted calls consumeAction, so the view model learns that
    // the pending action was dealt with.
    HandleViewModelActions(
        actions,
        navController,
        onCompleted = {
            idConfirmViewModel.consumeAction()
        }
    )

    // uiState is a delegated property, so Kotlin cannot smart-cast it, which is why the branch
    // below casts it explicitly. Any other State subtype renders nothing here.
    when (uiState) {
        is State.UiState -> {
            // Both date callbacks reference updateCalendarDateField. The (Long?, Calendar) and
            // (String, Calendar) function types make the reference resolve to the overload taking
            // those parameters.
            IdConfirmContent(
                uiState = uiState as State.UiState,
                onPrimaryButtonClicked = { idConfirmViewModel.proceed() },
                onSecondaryButtonClicked = { idConfirmViewModel.showCancelDialog() },
                onDocumentNumberUpdated = { idConfirmViewModel.updateDocumentNumber(it) },
                onDocumentIssuingAuthorityUpdated = { idConfirmViewModel.updateIssuingAuthority(it) },
                onDialogPickerShown = { idConfirmViewModel.showDatePicker(it) },
                onDialogPickerHidden = { idConfirmViewModel.hideDatePicker() },
                onDatePicked = idConfirmViewModel::updateCalendarDateField,
                onDateTyped = idConfirmViewModel::updateCalendarDateField,
                onLegalTextClicked = idConfirmViewModel::openLegalTextLink,
            )
        }

        is State.Loading -> {
            // While State.Loading is active, a full-size skeleton replaces the form.
            DefaultSkeleton(Modifier.fillMaxSize())
        }

        else -> Unit
    }
}

/**
 * The preview renders IdConfirmContent with a default UiState and no-op callbacks, so no view
 * model or navigation controller is needed.
 */
@Preview
@Composable
fun IdConfirmScreenPreview() {
    SofortIdentTheme(false) {
        IdConfirmContent(
            uiState = State.UiState(),
            onPrimaryButtonClicked = {},
            onSecondaryButtonClicked = {},
            onDocumentNumberUpdated = {},
            onDocumentIssuingAuthorityUpdated = {},
            onDialogPickerShown = {},
            onDialogPickerHidden = {},
            onLegalTextClicked = {},
            onDatePicked = { _, _ -> },
            onDateTyped = { _, _ -> },
        )
    }
}
