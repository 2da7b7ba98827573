/*
 * Shows a phone-number verification step that asks for an SMS one-time code, based on the view
 * model's `uiState` and one-shot `action` values. `uiState` decides what is drawn: a skeleton
 * while loading, the code-entry form with an edit-phone bottom sheet, or a success animation that
 * leads to a redirect. Each `action` is handled once in a `LaunchedEffect` and then reported back
 * through `consumeAction`. An SMS retriever receiver and a back-press collector run for the life
 * of the screen and feed events into the view model or the nav controller. The sheet state and
 * snackbar host are created at the top and passed down, so the action handler and the scaffold act
 * on the same instances.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation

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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp

import com.google.android.gms.auth.api.phone.SmsRetriever

import de.talrato.android.sofortident.core.pages.phoneverification.SmsRetrieverReceiver
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.DefaultSkeleton
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.LoadingUi
import de.talrato.android.sofortident.core.shared.qes.domain.model.UiMessage
import de.talrato.android.sofortident.core.shared.qes.presentation.UpdatePhoneNumberContent
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.core.shared.utils.navigateBasedOnError
import de.talrato.android.sofortident.core.theme.compose.Footer
import de.talrato.android.sofortident.core.theme.compose.rememberStepProgressState
import de.talrato.android.sofortident.core.theme.compose.sofortIdentLoadingBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTransBlack

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Root composable for the step. It only reads state and forwards events. Every decision about
 * content, codes and navigation is made in the view model or the nav controller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod")
@Composable
fun MobileNumberVerificationScreen(
    viewModel: MobileNumberVerificationViewModel,
    backPressFlow: Flow<Unit>,
    sofortIdentNavController: SofortIdentNavController
) {
    // This scope is only used to run the delayed redirect after the success animation.
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The snackbar state is remembered once here and passed to the success-state `Scaffold`, so
    // `ShowSnackBarMessage` actions appear in that scaffold's host.
    val snackBarHostState by remember { mutableStateOf(SnackbarHostState()) }
    // The sheet state is created here rather than in the success state, so the action handler can
    // call `show` and `hide` on the same instance the `BottomSheetScaffold` observes.
    val bottomSheetState = rememberModalBottomSheetState()
    val context = LocalContext.current

    val uiState by viewModel.uiState.collectAsState()

    // The `true` key makes this run once while the screen stays composed. The content fetch is
    // started first because `collectLatest` suspends for as long as back presses are collected.
    LaunchedEffect(true) {
        logLifeCycleState("MobileNumberVerificationScreen", LifecycleState.STARTED)
        viewModel.fetchMobileNumberVerificationContent()
        backPressFlow.collectLatest {
            // `uiState` is a delegated local, so each back press reads the current state and not
            // the value from when the effect started.
            if (uiState !is MobileNumberVerificationViewModel.Companion.UiState.VerificationSucceeded) {
                sofortIdentNavController.showCancellationOnBackDialog()
            }
        }
    }

    // This is keyed on `context`. A new context unregisters the old receiver in `onDispose`, then
    // restarts the retriever and registers a new receiver.
    DisposableEffect(context) {
        val client = SmsRetriever.getClient(context)
        client.startSmsRetriever()

        // Whatever the receiver delivers is passed unchanged to the view model, which owns parsing
        // it into the code field.
        val smsReceiver = SmsRetrieverReceiver {
            viewModel.setCodeFromSmsMessage(it)
        }
        smsReceiver.register(context)

        onDispose {
            smsReceiver.unregister(context)
        }
    }

    // Copying `uiState` into a local `val` makes the smart cast to `Success` possible in its
    // branch.
    when (val state = uiState) {
        MobileNumberVerificationViewModel.Companion.UiState.Loading -> {
            DefaultSkeleton()
        }

        is MobileNumberVerificationViewModel.Companion.UiState.Success -> {
            MobileNumberVerificationSuccessState(
                uiState = state,
                bottomSheetState = bottomSheetState,
                viewModel = viewModel,
                sofortIdentNavController = sofortIdentNavController,
                snackbarHostState = snackBarHostState
            )
        }

        MobileNumberVerificationViewModel.Companion.UiState.VerificationSucceeded -> {
            MobileNumberVerificationSucceeded(
                viewModel.transitionAnimationUrl.orEmpty(),
                {
                    // The first callback redirects after a 500 ms delay in `scope`. The second
                    // callback redirects at once.
                    scope.launch {
                        delay(500L)
                        viewModel.navigateToRedirectUrl()
                    }
                },
                { viewModel.navigateToRedirectUrl() }
            )
        }

        else -> {
            // nothing to do here.
        }
    }

    // `action` is read as state, so every new value restarts the `LaunchedEffect` below with that
    // value.
    val action by viewModel.action.collectAsState()

    // Each branch finishes before `consumeAction` runs. `showSnackbar` and the sheet's
    // `show`/`hide` suspend until they complete. If `action` changes during that wait, this effect
    // is cancelled and the old value is never consumed here.
    LaunchedEffect(action) {
        when (val currentAction = action) {
            is MobileNumberVerificationViewModel.Companion.Action.NavigateToUrl -> {
                sofortIdentNavController.navigate(currentAction.url)
            }
            is MobileNumberVerificationViewModel.Companion.Action.ShowRegularUiMessage -> {
                Toast.makeText(context, currentAction.message, Toast.LENGTH_SHORT).show()
            }
            is MobileNumberVerificationViewModel.Companion.Action.ShowSnackBarMessage -> {
                // Here the action carries a string resource id, which is resolved with the current
                // context.
                val message = context.getString(currentAction.message)
                snackBarHostState.showSnackbar(message)
            }
            MobileNumberVerificationViewModel.Companion.Action.ClosePlugin -> {
                sofortIdentNavController.terminateCase(null)
            }
            MobileNumberVerificationViewModel.Companion.Action.ShowEditPhoneSheet -> {
                bottomSheetState.show()
            }
            MobileNumberVerificationViewModel.Companion.Action.CloseEditPhoneSheet -> {
                // The keyboard is hidden before the sheet animates closed, so the IME does not
                // stay open over the form.
                keyboardController?.hide()
                bottomSheetState.hide()
            }

            is MobileNumberVerificationViewModel.Companion.Action.NavigateWithError -> {
                navigateBasedOnError(
                    sofortIdentNavController,
                    currentAction.error,
                    context
                )
            }

            MobileNumberVerificationViewModel.Companion.Action.HideKeyboard -> {
                keyboardController?.hide()
            }

            else -> {
                // Do nothing.
            }
        }
        // This also runs for the no-op branch, so an action with no handler is consumed as well.
        viewModel.consumeAction()
    }
}

/**
 * Draws the code-entry form. The edit-phone sheet, the loading overlay while failing the case, and
 * the dimmed backdrop are layered inside the sheet scaffold's content.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongMethod")
fun MobileNumberVerificationSuccessState(
    uiState: MobileNumberVerificationViewModel.Companion.UiState.Success,
    bottomSheetState: SheetState,
    viewModel: MobileNumberVerificationViewModel,
    sofortIdentNavController: SofortIdentNavController,
    snackbarHostState: SnackbarHostState
) {
    // This fetch runs each time the `Success` branch enters composition, in addition to the fetch
    // started by the parent screen.
    LaunchedEffect(true) {
        viewModel.fetchMobileNumberVerificationContent()
    }

    // A peek height of 0 and no drag handle keep the sheet fully hidden until the shared
    // `bottomSheetState` expands it.
    BottomSheetScaffold(
        sheetContent = {
            UpdatePhoneNumberContent(
                uiState.currentPhoneNumberInput,
                { viewModel.onPhoneNumberInputChange(it) },
                Modifier,
                uiState.editPhoneNumberError?.toString(LocalContext.current),
                showLoading = uiState.isUpdatingPhoneNumber,
                onConfirmUpdatePhoneClick = viewModel::updateMobileNumber,
                onDismissRequest = viewModel::closeEditPhoneBottomSheet
            )
        },
        scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState),
        sheetPeekHeight = 0.dp,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        sheetTonalElevation = 10.dp,
        sheetShadowElevation = 10.dp,
        sheetDragHandle = null
    ) {
        val stepProgressState = rememberStepProgressState(3, 1)
        val scrollState = rememberScrollState()

        // The primary button is never disabled. Instead, `isSubmittingCode` shows its loading
        // state and makes the modifier's filter consume every touch on the scaffold.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                // Swallow touches while the code is being submitted.
                .pointerInteropFilter { uiState.isSubmittingCode },
            bottomBar = {
                Footer(
                    primaryButtonText = uiState.content.buttonTitle,
                    isButtonDisabled = false,
                    secondaryButtonText = uiState.content.cancelButtonLabel,
                    scrollState = scrollState,
                    isLoading = uiState.isSubmittingCode,
                    onPrimaryButtonClick = { viewModel.submitSecurityCode() },
                    onSecondaryButtonClick = { sofortIdentNavController.showCancellationDialog() }
                )
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) { Snackbar(it) } }
        ) { paddingValues ->
            MobileNumberVerificationContent(
                uiState.content,
                uiState.resendSmsState,
                uiState.otpText,
                uiState.otpError,
                stepProgressState,
                Modifier.padding(bottom = paddingValues.calculateBottomPadding()),
                scrollState,
                {
                    // The view model is only updated when the value really changes. For example,
                    // entering "1234" while the view model already holds "1234" keeps any current
                    // OTP error on screen.
                    val currentOtpTextOrNull =
                        viewModel.otpTextOrNull
                    if (it != currentOtpTextOrNull) {
                        viewModel.clearOtpErrorMessage()
                        viewModel.setOtpText(it, false)
                    }
                },
                {
                    // The callbacks below are passed by position, so their order must match the
                    // parameters of `MobileNumberVerificationContent`.
                    viewModel.showEditPhoneBottomSheet()
                },
                {
                    viewModel.failIdentCase()
                },
                {
                    viewModel.onWaitingIntervalComplete()
                },
                {
                    viewModel.resendOtp()
                },
                {
                    viewModel.clearOtpErrorMessage()
                }
            )
        }

        // The overlay is declared after the `Scaffold` so it draws on top of the form while the
        // case is being failed.
        if (uiState.isFailingCase) {
            LoadingUi(
                Modifier.fillMaxSize(),
                sofortIdentLoadingBackground
            )
        }

        // `showSheet` is recomputed from the sheet's `currentValue` at the end of every
        // recomposition. The backdrop therefore fades in only once the sheet has settled in
        // `Expanded`, and tapping it asks the view model to close the sheet.
        var showSheet by remember { mutableStateOf(false) }
        AnimatedVisibility(visible = showSheet, enter = fadeIn(), exit = fadeOut()) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { viewModel.closeEditPhoneBottomSheet() },
                color = SofortIdentTransBlack
            ) {}
        }

        // Show the dimmed overlay while the edit phone sheet is expanded.
        showSheet = bottomSheetState.currentValue == SheetValue.Expanded
    }
}

/**
 * Turns a `UiMessage` into display text. A resource message is resolved through `context`, and a
 * string message is returned as is.
 */
fun UiMessage.toString(context: Context): String = when (this) {
    is UiMessage.ResourceMessage -> context.getString(res)
    is UiMessage.StringMessage -> message
}
