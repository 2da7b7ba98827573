/*
 * Runs the QES signing step. QesScreen loads the contract, turns back presses into a cancellation
 * dialog and passes SMS codes to the view model. It then picks a layout from the view model's
 * uiState. Each value on the view model's action flow triggers one effect (navigation, toast,
 * snackbar, sheet expand or hide, keyboard hide) and is then consumed. QesSuccessState builds a
 * bottom-sheet scaffold: the phone-edit form is the sheet, the OTP content and footer are the
 * body, a dimming overlay covers the body while the sheet is expanded, and a full-screen loader
 * shows while the case is failing. User input goes back into the view model, which updates uiState
 * or emits a new action.
 */
package de.talrato.android.sofortident.core.shared.qes.presentation

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.android.gms.auth.api.phone.SmsRetriever
import de.talrato.android.sofortident.core.pages.phoneverification.SmsRetrieverReceiver
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.LoadingUi
import de.talrato.android.sofortident.core.shared.qes.domain.model.UiMessage
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel.Companion.Action
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel.Companion.UiState
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTransBlack
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the QES step; it owns the side effects (startup, SMS, actions) and leaves
 * the layout to QesSuccessState.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongMethod")
internal fun QesScreen(
    viewModel: QesViewModel,
    backPressFlow: Flow<Unit>,
    sofortIdentNavController: SofortIdentNavController,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same host survives recompositions; it is shared by the action handler's
    // showSnackbar and the SnackbarHost inside QesSuccessState, so messages appear in that
    // scaffold.
    val snackBarHostState by remember { mutableStateOf(SnackbarHostState()) }
    // Created here, not inside QesSuccessState, so the action handler can expand and hide the same
    // sheet the scaffold displays.
    val bottomSheetState = rememberModalBottomSheetState()

    val context = LocalContext.current

    // The constant key runs this once while the screen stays in composition. getContractSign is
    // called first because collectLatest suspends for as long as the effect lives and never
    // returns. Each back press opens the cancellation dialog, and a new emission cancels any
    // handler still running.
    LaunchedEffect(true) {
        logLifeCycleState(TAG, LifecycleState.STARTED)
        viewModel.getContractSign()
        backPressFlow.collectLatest {
            sofortIdentNavController.showCancellationOnBackDialog()
        }
    }

    // region Sms retriever
    DisposableEffect(context) {
        // Starts the Play services SMS retriever for this context; the returned task's result is
        // not observed here.
        SmsRetriever.getClient(context).startSmsRetriever()

        // Message content received by the receiver is handed unparsed to the view model, which
        // sets the OTP from it.
        val receiver = SmsRetrieverReceiver { content ->
            viewModel.setCodeFromSmsMessage(content)
        }
        // Registration is tied to this context; if the context changes, onDispose unregisters the
        // old receiver before a new one is registered.
        receiver.register(context)

        onDispose {
            // Unregisters when the screen leaves composition, so no SMS reaches a view model the
            // screen no longer shows.
            receiver.unregister(context)
        }
    }
    // endregion

    val uiStateV2 by viewModel.uiState.collectAsState()

    // Loading shows a skeleton and Success shows the full layout; any other UiState renders
    // nothing at this point.
    when (uiStateV2) {
        UiState.Loading -> {
            DefaultSkeleton(
                modifier = Modifier.fillMaxSize(),
            )
        }

        is UiState.Success -> {
            // The explicit cast is needed because uiStateV2 is a delegated property, so the `is`
            // check cannot smart-cast it.
            QesSuccessState(
                uiState = uiStateV2 as UiState.Success,
                bottomSheetState = bottomSheetState,
                viewModel = viewModel,
                sofortIdentNavController = sofortIdentNavController,
                snackbarHostState = snackBarHostState,
            )
        }

        else -> Unit
    }

    // End

    // Actions
    val action by viewModel.action.collectAsState()
    // Keyed on the action value, so every new action restarts this block and cancels a run still
    // suspended on an older one.
    LaunchedEffect(action) {
        when (val act = action) {
            is Action.NavigateToUrl -> {
                sofortIdentNavController.navigate(act.url)
            }

            is Action.ShowRegularUiMessage -> {
                Toast.makeText(context, act.message, Toast.LENGTH_SHORT).show()
            }

            is Action.ShowSnackBarMessage -> {
                // act.message is a string resource id, resolved through the context; showSnackbar
                // suspends until the snackbar is dismissed.
                snackBarHostState.showSnackbar(
                    message = context.getString(act.message),
                )
            }

            // Ends the case with a null argument through the nav controller.
            Action.ClosePlugin -> sofortIdentNavController.terminateCase(null)

            // expand suspends until the sheet animation finishes, so the consume check below waits
            // for it too.
            Action.ShowEditPhoneSheet -> bottomSheetState.expand()
            Action.CloseEditPhoneSheet -> {
                keyboardController?.hide()
                // The keyboard is hidden first so the sheet does not close while the keyboard
                // still covers the screen.
                bottomSheetState.hide()
            }

            is Action.NavigateWithError -> {
                // Clears the submitting flag before leaving, so the touch-swallowing filter and
                // the footer's loading state do not stay on.
                viewModel.setSubmittingCodeLoading(isSubmitting = false)
                sofortIdentNavController.navigateBasedOnError(
                    error = act.error,
                    context = context,
                )
            }

            Action.HideKeyboard -> {
                // Hides the keyboard only; any action the view model emits next is handled by its
                // own run.
                keyboardController?.hide()
            }

            else -> {}
        }
        // Clears the action only after its handler returns, so a recomposition does not replay it.
        // Snackbar, expand and hide suspend until they finish. If a new action arrives meanwhile,
        // this run is cancelled before reaching here, and the new run clears the newer action; one that the view model
        // set before this screen's state took it (the signature's result after HideKeyboard) is left for its own run.
        if (viewModel.action.value == action) viewModel.consumeAction()
    }
    // End
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Suppress("LongMethod")
@Composable
internal fun QesSuccessState(
    uiState: UiState.Success,
    bottomSheetState: SheetState,
    viewModel: QesViewModel,
    sofortIdentNavController: SofortIdentNavController,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Wraps the shared sheet state, so the expand and hide calls in QesScreen move this scaffold's
    // sheet.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = bottomSheetState,
    )

    // A peek height of 0 hides the sheet fully when it is not expanded. The sheet's text field
    // value is rebuilt from the view model on every recomposition, with the cursor placed at the
    // end: for input "0151" the selection is TextRange(4). Edits go back only as text, so the
    // cursor always sits at the end.
    BottomSheetScaffold(
        modifier = modifier.semantics(mergeDescendants = false) {
            // Test tag for the page root; descendants keep their own semantics.
            testTag = "pageQES"
        },
        sheetPeekHeight = 0.dp,
        sheetShape = RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp,
        ),
        scaffoldState = scaffoldState,
        sheetShadowElevation = 10.dp,
        sheetTonalElevation = 10.dp,
        sheetDragHandle = null,
        sheetContent = {
            UpdatePhoneNumberContent(
                modifier = Modifier,
                value = TextFieldValue(
                    text = uiState.currentPhoneNumberInput,
                    selection = TextRange(uiState.currentPhoneNumberInput.length),
                ),
                onValueChange = {
                    viewModel.onPhoneNumberInputChange(it.text)
                },
                error = uiState.editPhoneNumberError?.toString(LocalContext.current),
                showLoading = uiState.isUpdatingPhoneNumber,
                onConfirmUpdatePhoneClick = viewModel::updateMobileNumber,
                onDismissRequest = viewModel::closeEditPhoneBottomSheet,
            )
        },
    ) { // bottomsheet padding
        // Step count and active step come from uiState; the remembered progress state is passed to
        // QesContent.
        val stepProgressState = rememberStepProgressState(
            stepsCount = uiState.progressStepsCount,
            activeStepIndex = uiState.activeStepIndex,
        )
        // A single scroll state is shared by the footer and the content, so both see the same
        // scroll position.
        val scrollState = rememberScrollState()
        // pointerInteropFilter consumes every pointer event while its lambda returns true, so the
        // body ignores touches whenever isSubmittingCode or isFailingCase is set.
        Scaffold(
            // Swallows touches while the code is being submitted or the case is failing
            modifier = Modifier
                .fillMaxSize()
                .pointerInteropFilter { uiState.isSubmittingCode || uiState.isFailingCase },
            bottomBar = {
                Footer(
                    primaryButtonText = stringResource(id = R.string.sofortident_text_finish),
                    secondaryButtonText = stringResource(id = R.string.sofortident_text_abbrechen),
                    onPrimaryButtonClick = {
                        viewModel.signIdentCaseDocuments()
                    },
                    onSecondaryButtonClick = {
                        sofortIdentNavController.showCancellationDialog()
                    },
                    isLoading = uiState.isSubmittingCode,
                    scrollState = scrollState,
                )
            },
            content = { paddingValues ->
                QesContent(
                    modifier = Modifier.padding(bottom = paddingValues.calculateBottomPadding()),
                    contractSign = uiState.contractSign,
                    resendSmsState = uiState.resendSmsState,
                    otp = uiState.otpText,
                    message = uiState.otpError,
                    isPhoneChangeAvailable = uiState.isPhoneNumberAvailable,
                    stepProgressState = stepProgressState,
                    scrollState = scrollState,
                    onResendClick = viewModel::requestOtp,
                    onOtpTextChange = { newValue ->
                        viewModel.clearOtpErrorMessage()
                        viewModel.setOtpText(
                            new = newValue,
                        )
                    },
                    onEditPhoneClick = viewModel::showEditPhoneBottomSheet,
                    onCancelSofortIdentClick = viewModel::failIdentCase,
                    onClearOtpError = viewModel::clearOtpErrorMessage,
                    onDocumentClick = { document ->
                        sofortIdentNavController.navigateToDocumentViewerScreen(
                            url = viewModel.getHostUrlWithScheme(document.url),
                            title = document.name,
                        )
                    },
                    onWaitingIntervalComplete = viewModel::onWaitingIntervalComplete,
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState) { data ->
                    Snackbar(snackbarData = data)
                }
            },
        )

        // Tracks whether the sheet is open, which drives the fading overlay below.
        var sheetExpanded by remember { mutableStateOf(false) }
        AnimatedVisibility(
            visible = sheetExpanded,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Remembered with no indication, so tapping the overlay shows no ripple and closes the
            // sheet through the view model.
            val interactionSource = remember { MutableInteractionSource() }
            // Dimmed overlay behind the expanded sheet; tapping it closes the sheet
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { viewModel.closeEditPhoneBottomSheet() },
                    ),
                color = SofortIdentTransBlack,
            ) {}
        }
        // Copies the sheet's settled value into sheetExpanded after AnimatedVisibility has read
        // it. Because currentValue is observable state, a change recomposes this block, and the
        // overlay then fades in or out.
        sheetExpanded = bottomSheetState.currentValue == SheetValue.Expanded

        // Progress indicator
        when (uiState.isFailingCase) {
            // Drawn last, so the loader sits above the scaffold and the overlay while the case is
            // failing.
            true -> LoadingUi(modifier = Modifier.fillMaxSize())
            false -> Unit
        }
        // End
    }
}

/**
 * Log tag passed to logLifeCycleState when the screen starts.
 */
private const val TAG = "QesScreen"

/**
 * Turns a UiMessage into display text: a resource message is looked up through the context and a
 * string message is returned as is. It is used for the edit-phone error.
 */
fun UiMessage.toString(context: Context): String = when (this) {
    is UiMessage.ResourceMessage -> context.getString(res)
    is UiMessage.StringMessage -> message
}
