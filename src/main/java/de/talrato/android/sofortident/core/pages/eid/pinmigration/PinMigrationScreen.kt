/*
 * Shows the PIN change flow, picking the step to draw from the view model's uiState: CAN info or
 * entry, loading, NFC card scan, new PIN entry and confirmation, transport PIN entry or its info
 * page, and locked PIN. Back presses are routed by the state current at the time of each press.
 * One-shot navigation actions from the view model are carried out and then consumed. Once the view
 * model emits a dispatcher mode, an NFC dispatcher is obtained and started on resume and stopped
 * on pause, while the CAN and PIN info child screens get their view models from the EID
 * subcomponent through small factories.
 */
package de.talrato.android.sofortident.core.pages.eid.pinmigration

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import de.talrato.android.sofortident.core.di.EidSubComponent
import de.talrato.android.sofortident.core.pages.eid.EntryPoint
import de.talrato.android.sofortident.core.pages.eid.OnLifecycleEvent
import de.talrato.android.sofortident.core.pages.eid.can.CanInformationModel
import de.talrato.android.sofortident.core.pages.eid.can.CanInformationScreen
import de.talrato.android.sofortident.core.pages.eid.can.CanScreen
import de.talrato.android.sofortident.core.pages.eid.can.CanViewModel
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcher
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcherMode
import de.talrato.android.sofortident.core.pages.eid.nfc.scan.NfcScanningCard
import de.talrato.android.sofortident.core.pages.eid.pininfo.presentation.PinInformationScreen
import de.talrato.android.sofortident.core.pages.eid.pininfo.presentation.PinInformationViewModel
import de.talrato.android.sofortident.core.pages.eid.pinlocked.PinLockedContent
import de.talrato.android.sofortident.core.pages.eid.pinlocked.redirectToAusweisApp2
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.Action
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.Action.NavigateToAusweisApp2
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.Action.TerminateCase
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.UiState.Can
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.UiState.ConfirmNewPin
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.UiState.EnterNewPin
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.UiState.EnterTransportPin
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.UiState.Loading
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.UiState.PinLocked
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel.Companion.UiState.ScanEidCard
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.presentation.ui.compose.LoadingUi
import de.talrato.android.sofortident.core.shared.qes.presentation.toString
import de.talrato.android.sofortident.core.shared.utils.LifecycleState
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import de.talrato.android.sofortident.core.shared.utils.logLifeCycleState
import de.talrato.android.sofortident.sdk.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * A screen for changing the client PIN using the old transport PIN
 *
 * @param viewModel An instance of the [PinMigrationViewModel], the screen's business logic class
 * @param navController An instance of the SDK's homemade navigation handler
 */
@Composable
internal fun PinMigrationScreen(
  viewModel: PinMigrationViewModel,
  navController: SofortIdentNavController,
  toolbarController: ToolbarController,
  backPressFlow: Flow<Unit>,
  eidSubComponent: EidSubComponent,
  onDispatcherModeObtained: (NfcDispatcherMode) -> NfcDispatcher?
) {
  // Captured once per composition and used both for the AusweisApp2 redirect and for turning the
  // new PIN error into text.
  val context: Context = LocalContext.current
  // Kept in remembered state so it survives recomposition; it stays null until a mode arrives,
  // which is why the lifecycle handlers use safe calls.
  var nfcForegroundDispatcher: NfcDispatcher? by remember { mutableStateOf(null) }

  // Runs once while this screen stays in composition; null modes are skipped, and each later mode
  // replaces the stored dispatcher with whatever the callback returns, which may itself be null.
  // Only the ON_RESUME branch below calls start, so a freshly obtained dispatcher is not started
  // here.
  LaunchedEffect(Unit) {
    viewModel.nfcDispatcherMode.filterNotNull().collectLatest {
      nfcForegroundDispatcher = onDispatcherModeObtained(it)
    }
  }

  // Only resume and pause matter; the dispatcher is started on resume and stopped on pause, and
  // every other event is ignored.
  OnLifecycleEvent { _, event ->
    when (event) {
      Lifecycle.Event.ON_RESUME -> {
        nfcForegroundDispatcher?.start()
      }
      Lifecycle.Event.ON_PAUSE -> {
        nfcForegroundDispatcher?.stop()
      }
      else -> {}
    }
  }

  // Each press reads uiState.value at that moment rather than a captured value, so the branch
  // follows the current step. Order matters: the shown-info case must come before the transport
  // PIN case. Examples: ConfirmNewPin goes back to new PIN entry, Can.Enter goes to the CAN info
  // page, and Can.Info, EnterNewPin, ScanEidCard, Loading and PinLocked all fall through to the
  // cancellation dialog.
  LaunchedEffect(true) {
    logLifeCycleState("EidPinMigrationScreen", LifecycleState.STARTED)
    backPressFlow.collectLatest {
      when {
        // If the pin info page is currently displayed, we should let the info page handle the
        // back press event on its own instead
        viewModel.uiState.value is EnterTransportPin &&
          (viewModel.uiState.value as EnterTransportPin).showPinInfo -> {
        }

        // Back from confirmation returns to entering the new PIN instead of leaving the flow.
        viewModel.uiState.value is ConfirmNewPin ->
          viewModel.navigateToEnterNewPinScreen()
        // This is the exact complement of the first branch, so transport PIN entry without the
        // info page cancels the current workflow.
        viewModel.uiState.value is EnterTransportPin &&
          !(viewModel.uiState.value as EnterTransportPin).showPinInfo ->
          viewModel.cancelCurrentWorkflow()
        // Back from CAN entry opens the CAN info screen rather than the dialog.
        viewModel.uiState.value is Can.Enter -> viewModel.navigateToCanInfoScreen()
        else -> {
          // The cancellation dialog is the default for any state not matched above.
          navController.showCancellationDialog()
        }
      }
    }
  }

  // The effect is keyed on the action, so it runs again whenever a new action is emitted. Each
  // handled branch calls consumeAction afterwards so the same action is not carried out twice;
  // null and unlisted actions do nothing.
  val action by viewModel.action.collectAsState()
  LaunchedEffect(action) {
    when (val nonNullAction = action) {
      is Action.NavigateToEidEntry -> {
        // The flag from the action is passed on so the authentication screen can show the
        // PIN-changed message.
        navController.navigateToEidAuthenticationScreen(
          EntryPoint.EidPermissions, nonNullAction.displayPinChangedMessage
        )
        viewModel.consumeAction()
      }
      TerminateCase -> {
        // Ends the case with a null argument.
        navController.terminateCase(null)
        viewModel.consumeAction()
      }
      NavigateToAusweisApp2 -> {
        redirectToAusweisApp2(context)
        viewModel.consumeAction()
      }
      else -> {}
    }
  }

  // Binding to a local val lets each branch smart-cast and read that state's fields.
  val uiState by viewModel.uiState.collectAsState()
  when (val state = uiState) {
    is Can.Info -> {
      // The factory ignores modelClass and hands back the subcomponent's instance cast to T;
      // viewModel() only calls it when no instance for this class is stored yet.
      val vm = viewModel<CanInformationModel>(
        factory = object : ViewModelProvider.Factory {
          @Suppress("UNCHECKED_CAST")
          override fun <T : ViewModel> create(modelClass: Class<T>): T =
            eidSubComponent.canInformationViewModel as T
        }
      )
      // The pin change subtitle is used here, and the CAN entry click switches this flow to
      // Can.Enter.
      CanInformationScreen(
        viewModel = vm,
        subtitle = stringResource(R.string.sofortident_can_information_subtitle_pin_change),
        sofortIdentNavController = navController,
        backPressEventFlow = backPressFlow,
        toolbarController = toolbarController,
        onNavigateToCanEnterClick = viewModel::navigateToEnterCanScreen,
      )
    }
    is Can.Enter -> {
      // SideEffect runs after every successful composition of this branch, so the up arrow always
      // matches the step shown: on for CAN entry, confirmation and transport PIN entry, and off
      // for scanning, new PIN entry and locked PIN.
      SideEffect { toolbarController.setHomeAsUpEnabled(true) }
      val vm = viewModel<CanViewModel>(
        factory = object : ViewModelProvider.Factory {
          @Suppress("UNCHECKED_CAST")
          override fun <T : ViewModel> create(modelClass: Class<T>): T =
            eidSubComponent.canViewModel as T
        }
      )
      // After flagCanAsSubmitted has set the flag, a later Can.Enter means the CAN was wrong, so
      // the error is set. This happens during composition and repeats on each recomposition while
      // the flag holds.
      if (viewModel.isCanSubmitted) {
        vm.setCanError(R.string.sofortident_you_entered_wrong_can, true)
      }
      CanScreen(
        viewModel = vm,
        sofortIdentNavController = navController,
        onCanHelpButtonClick = viewModel::navigateToCanInfoScreen,
        onCanSubmitted = viewModel::flagCanAsSubmitted
      )
    }
    // Loading fills the screen and leaves the toolbar as it was.
    Loading -> LoadingUi(Modifier.fillMaxSize())
    is ScanEidCard -> {
      SideEffect { toolbarController.setHomeAsUpEnabled(false) }
      // The scan progress comes from the state, no step progress is shown, and cancelling opens
      // the dialog.
      NfcScanningCard(
        title = stringResource(R.string.sofortident_change_pin_eid_scan_title),
        description = stringResource(R.string.sofortident_change_pin_eid_scan_description),
        nfcScanProgress = state.progress,
        stepProgressState = null,
        onCancelButtonClick = { navController.showCancellationDialog() }
      )
    }
    is EnterNewPin -> {
      SideEffect { toolbarController.setHomeAsUpEnabled(false) }
      // The new PIN has 6 digits, its error comes from the state's pinError resolved with the
      // context, no retry counter is shown, and proceeding moves on to confirmation.
      EnterPinScreen(
        title = stringResource(R.string.sofortident_set_new_pin_title),
        description = stringResource(R.string.sofortident_set_new_pin_description),
        defaultPinLength = 6,
        pin = state.pinValue,
        error = state.pinError?.toString(context),
        pinRetryCounter = null,
        showBackspaceButton = state.showBackspaceButton,
        showHelpButton = false,
        showProceedButton = state.showProceedButton,
        screenTestTag = "pageEidNewPin",
        titleTestTag = "labelTitle",
        descriptionTestTag = "labelDetails",
        errorTestTag = "labelEidErrorNewPin",
        onCancelButtonClick = { navController.showCancellationDialog() },
        appendToCurrentPin = viewModel::appendToNewPin,
        deleteLastPinDigit = viewModel::deleteLastNewPinDigit,
        onProceedButtonClick = viewModel::navigateToConfirmNewPin
      )
    }

    is ConfirmNewPin -> {
      SideEffect { toolbarController.setHomeAsUpEnabled(true) }
      // A fixed mismatch message is shown only when isError is set, the state's attempts feed the
      // retry counter, and proceeding submits the new PIN.
      EnterPinScreen(
        title = stringResource(R.string.sofortident_re_enter_new_pin_title),
        description = stringResource(R.string.sofortident_re_enter_new_pin_description),
        defaultPinLength = 6,
        pin = state.confirmPinValue,
        error = stringResource(R.string.sofortident_please_enter_two_identical_pins)
          .takeIf { state.isError },
        pinRetryCounter = state.attempts,
        showBackspaceButton = state.showBackspaceButton,
        showHelpButton = false,
        showProceedButton = state.showProceedButton,
        screenTestTag = "pinMigrationScreen",
        onCancelButtonClick = { navController.showCancellationDialog() },
        appendToCurrentPin = viewModel::appendToNewPinConfirmation,
        deleteLastPinDigit = viewModel::deleteLastNewPinConfirmationDigit,
        onProceedButtonClick = viewModel::submitNewPin,
      )
    }

    is EnterTransportPin -> {
      // One state covers both pages: showPinInfo switches to the info page, and its back handler
      // hidePinInfo brings the entry page back.
      if (state.showPinInfo) {
        // Same factory pattern as the CAN screens, backed by the subcomponent's PIN information
        // view model.
        val vm = viewModel<PinInformationViewModel>(
          factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
              eidSubComponent.pinInformationViewModel as T
          }
        )
        PinInformationScreen(
          viewModel = vm,
          sofortIdentNavController = navController,
          toolbarController = toolbarController,
          backPressFlow = backPressFlow,
          onBackPressed = viewModel::hidePinInfo
        )
      } else {
        SideEffect { toolbarController.setHomeAsUpEnabled(true) }
        // The transport PIN defaults to 5 digits, with a toggle text offering a 6-digit PIN; help
        // opens the info page and proceeding submits the transport PIN.
        EnterPinScreen(
          title = stringResource(R.string.sofortident_transport_pin_entry_title),
          description = stringResource(R.string.sofortident_transport_pin_entry_description),
          defaultPinLength = 5,
          pin = state.pinValue,
          error = stringResource(R.string.sofortident_please_enter_valid_transport_pin)
            .takeIf { state.isError },
          pinRetryCounter = state.attempts,
          showBackspaceButton = state.showBackspaceButton,
          showHelpButton = true,
          showProceedButton = state.showProceedButton,
          togglePinText = stringResource(R.string.sofortident_i_have_6_digits_pin),
          screenTestTag = "pinMigrationScreen",
          onCancelButtonClick = { navController.showCancellationDialog() },
          appendToCurrentPin = viewModel::appendToTransportPin,
          deleteLastPinDigit = viewModel::deleteLastTransportPinDigit,
          onProceedButtonClick = viewModel::submitTransportPin,
          onHelpButtonClick = viewModel::showPinInfo,
        )
      }
    }

    // The up arrow is turned off, and the locked content offers the AusweisApp2 route or aborting
    // the case through the view model handlers.
    PinLocked -> {
      SideEffect { toolbarController.setHomeAsUpEnabled(false) }
      PinLockedContent(
        onAusweisAppButtonClick = viewModel::navigateToAusweisApp2,
        onAbortButtonClick = viewModel::cancelIdentCase
      )
    }

    else -> {}
  }
}
