/*
 * Hosts the eID pages in a Compose NavHost and moves between them as the view model's eidStatus
 * flow emits. The view model's uiState supplies the entry point that picks the start page; until
 * it is set, only EidInitialScreen is drawn and nothing composed below that check runs. NFC
 * reading is driven from two sides: a collector swaps the dispatcher whenever nfcDispatcherMode
 * emits, and a lifecycle observer starts and stops whichever dispatcher is current on resume and
 * pause. Failure and completion leave this host through the app-wide SofortIdentNavController, and
 * each page gets its view model from the EidSubComponent through eidViewModel.
 */
package de.talrato.android.sofortident.core.pages.eid

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import de.talrato.android.sofortident.core.di.EidSubComponent
import de.talrato.android.sofortident.core.pages.eid.can.CanInformationScreen
import de.talrato.android.sofortident.core.pages.eid.can.CanScreen
import de.talrato.android.sofortident.core.pages.eid.data.EidStatus
import de.talrato.android.sofortident.core.pages.eid.entry.presentation.EidEntryScreen
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcher
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcherMode
import de.talrato.android.sofortident.core.pages.eid.nfc.error.NfcScanErrorScreen
import de.talrato.android.sofortident.core.pages.eid.nfc.intro.NfcIntroScreen
import de.talrato.android.sofortident.core.pages.eid.nfc.scan.NfcScanScreen
import de.talrato.android.sofortident.core.pages.eid.nfc.waiting.EidNfcWaitingForCardScreen
import de.talrato.android.sofortident.core.pages.eid.permissions.presentation.EidPermissionsScreen
import de.talrato.android.sofortident.core.pages.eid.pin.presentation.PinScreen
import de.talrato.android.sofortident.core.pages.eid.pininfo.presentation.PinInformationScreen
import de.talrato.android.sofortident.core.pages.eid.pinlocked.PinLockedScreen
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.core.shared.navigation.eid.EidRoutes
import de.talrato.android.sofortident.core.shared.utils.ToolbarController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * The route the pin entry screen and the permissions page navigate to by name; EidRoutes.pin is the
 * same screen with the error flag in its path.
 */
private const val PIN_ROUTE = "pin"

/**
 * The eID flow's own navigation host. Its pages follow the eID workflow's status; the page that
 * opens first comes from the view model's entry point. NFC reading is switched on only while the
 * host is resumed, with the dispatcher for the mode the view model picked.
 */
@Composable
internal fun EidNavHost(
    viewModel: EidAuthenticationViewModel,
    sofortIdentNavController: SofortIdentNavController,
    eidSubComponent: EidSubComponent,
    nativeSteps: List<CaseConfig.Step>,
    backPressEventFlow: Flow<Unit>,
    toolbarController: ToolbarController,
    createNfcDispatcher: (NfcDispatcherMode) -> NfcDispatcher?,
) {
    // Navigation between eID pages uses this local controller; leaving the eID flow goes through
    // sofortIdentNavController.
    val navController = rememberNavController()
    // Both values go to the progress indicators; with steps [BANK, EID, CONFIRM] the count is 3
    // and the active index 1.
    val progressStepsCount = nativeSteps.size
    // indexOf returns -1 when EID is not among the native steps, and that -1 is passed on as the
    // active index.
    val activeStepIndex = nativeSteps.indexOf(CaseConfig.Step.EID)
    // Kept in remembered state so the mode collector and the lifecycle observer both see the same,
    // current dispatcher across recompositions.
    var nfcForegroundDispatcher: NfcDispatcher? by remember { mutableStateOf(null) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on Unit, so the collector is started once and lives as long as this composable stays
    // in the composition.
    LaunchedEffect(Unit) {
        // filterNotNull skips the empty mode, so no dispatcher is created before a mode is chosen.
        viewModel.nfcDispatcherMode.filterNotNull().collectLatest {
            // The old dispatcher is stopped and the new one started only while resumed; otherwise
            // the new one is only stored, the ON_PAUSE branch has already stopped the old one, and
            // ON_RESUME will start the new one. A null from createNfcDispatcher leaves no
            // dispatcher running.
            val resumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            if (resumed) nfcForegroundDispatcher?.stop()
            nfcForegroundDispatcher = createNfcDispatcher(it)
            if (resumed) nfcForegroundDispatcher?.start()
        }
    }

    // Resume and pause start and stop whichever dispatcher is current at that moment; other events
    // are ignored.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> nfcForegroundDispatcher?.start()
            Lifecycle.Event.ON_PAUSE -> nfcForegroundDispatcher?.stop()
            else -> {}
        }
    }

    val uiState by viewModel.uiState.collectAsState()
    // Keyed on the flag, so the effect restarts only when the flag changes: the toast shows when
    // it turns true and not again while it stays true.
    LaunchedEffect(uiState?.displayPinChangedMessage) {
        if (uiState?.displayPinChangedMessage == true) {
            viewModel.displayPinChangedToast()
        }
    }

    // Until init has set the entry point, only the empty initial page is shown.
    val entryPoint = uiState?.entryPoint
    // Returning here skips the status collector and the NavHost, so no status-driven navigation
    // can happen before a start page exists.
    if (entryPoint == null) {
        EidInitialScreen()
        return
    }

    // Started once, after the entry point is known; each status opens its page through
    // navigateOnce, so a repeated status doesn't stack the same page twice.
    LaunchedEffect(Unit) {
        viewModel.eidStatus.collectLatest { status ->
            when (status) {
                is EidStatus.AccessRightsReceived -> navController.navigateOnce(EidRoutes.permissions)
                is EidStatus.AwaitPin -> if (status.isError) {
                    // The current route is compared with the route pattern itself, while the
                    // navigation fills {has_pin_error} with true; when the error page is already
                    // on top it is not opened again.
                    if (navController.currentDestination?.route != EidRoutes.pin) {
                        navController.navigate(EidRoutes.pin.replace("{has_pin_error}", "true"))
                    }
                } else {
                    // Without an error the plain route is used, so the pin page opens without the
                    // error flag in its path.
                    navController.navigateOnce(PIN_ROUTE)
                }
                is EidStatus.AwaitCan -> navController.navigateOnce(EidRoutes.can)
                is EidStatus.PinLocked -> navController.navigateOnce(EidRoutes.pin_locked)
                is EidStatus.NfcIntro -> navController.navigateOnce(EidRoutes.nfc_intro)
                is EidStatus.CardInsertRequested -> navController.navigateOnce(EidRoutes.nfc_scan_waiting)
                is EidStatus.NfcScan -> navController.navigateOnce(EidRoutes.nfc_scan)
                is EidStatus.Failed -> sofortIdentNavController.navigateToGenericErrorScreen(null)
                // The next step of the case is worked out by the config loader.
                is EidStatus.AuthenticationCompleted -> sofortIdentNavController.navigateToConfigLoaderScreen()
                else -> {}
            }
        }
    }

    // EidEntry starts at the entry page and EidPermissions at the permissions page; the start page
    // is fixed by the entry point read above.
    NavHost(
        navController = navController,
        startDestination = when (entryPoint) {
            EntryPoint.EidEntry -> EidRoutes.entry
            EntryPoint.EidPermissions -> EidRoutes.permissions
        },
    ) {
        // Registered as a route, though no start destination or status branch here opens it.
        composable(EidRoutes.initial) { EidInitialScreen() }
        composable(EidRoutes.entry) {
            EidEntryScreen(
                Modifier.fillMaxSize(),
                eidViewModel { eidSubComponent.eidEntryViewModel },
                sofortIdentNavController,
                navController,
                backPressEventFlow,
            )
        }
        composable(EidRoutes.permissions) {
            EidPermissionsScreen(
                Modifier.fillMaxSize(),
                eidViewModel { eidSubComponent.eidPermissionsViewModel },
                sofortIdentNavController,
                navController,
                toolbarController,
                backPressEventFlow,
            )
        }
        // Both pin routes build the same screen with the same view model provider; only the route,
        // and with it the error flag in the path, differs.
        composable(PIN_ROUTE) {
            PinScreen(
                eidViewModel { eidSubComponent.pinViewModel },
                sofortIdentNavController,
                progressStepsCount,
                activeStepIndex,
                navController,
                backPressEventFlow,
                toolbarController,
            )
        }
        composable(EidRoutes.pin) {
            PinScreen(
                eidViewModel { eidSubComponent.pinViewModel },
                sofortIdentNavController,
                progressStepsCount,
                activeStepIndex,
                navController,
                backPressEventFlow,
                toolbarController,
            )
        }
        // Going back simply pops this page, returning to whatever opened it.
        composable(EidRoutes.pin_info) {
            PinInformationScreen(
                eidViewModel { eidSubComponent.pinInformationViewModel },
                sofortIdentNavController,
                toolbarController,
                backPressEventFlow,
                onBackPressed = { navController.popBackStack() },
            )
        }
        composable(EidRoutes.pin_locked) {
            PinLockedScreen(eidViewModel { eidSubComponent.pinLockedViewModel }, sofortIdentNavController, toolbarController)
        }
        // The help page is opened by the local controller, and CanInformationScreen returns to CAN
        // entry by popping itself.
        composable(EidRoutes.can) {
            CanScreen(
                eidViewModel { eidSubComponent.canViewModel },
                sofortIdentNavController,
                onCanHelpButtonClick = { navController.navigate(EidRoutes.can_help) },
            )
        }
        composable(EidRoutes.can_help) {
            CanInformationScreen(
                viewModel = eidViewModel { eidSubComponent.canInformationViewModel },
                sofortIdentNavController = sofortIdentNavController,
                backPressEventFlow = backPressEventFlow,
                toolbarController = toolbarController,
                onNavigateToCanEnterClick = { navController.popBackStack() },
            )
        }
        // The intro, waiting and scan pages all get their view model from the same provider,
        // eidNfcViewModel.
        composable(EidRoutes.nfc_intro) {
            NfcIntroScreen(
                eidViewModel { eidSubComponent.eidNfcViewModel },
                sofortIdentNavController,
                progressStepsCount,
                activeStepIndex,
                backPressEventFlow,
                toolbarController,
            )
        }
        composable(EidRoutes.nfc_scan_waiting) {
            EidNfcWaitingForCardScreen(
                eidViewModel { eidSubComponent.eidNfcViewModel },
                sofortIdentNavController,
                navController,
                progressStepsCount,
                activeStepIndex,
                backPressEventFlow,
                toolbarController,
            )
        }
        composable(EidRoutes.nfc_scan) {
            val nfcViewModel = eidViewModel { eidSubComponent.eidNfcViewModel }
            // Starts as null until the scan reports its first progress value.
            val nfcScanProgress by nfcViewModel.nfcScanProgress.collectAsState(null)
            NfcScanScreen(
                nfcScanProgress,
                sofortIdentNavController,
                progressStepsCount,
                activeStepIndex,
                backPressEventFlow,
                toolbarController,
            )
        }
        // None of the status branches above open this page.
        composable(EidRoutes.nfc_scan_error) {
            NfcScanErrorScreen(
                eidViewModel { eidSubComponent.eidNfcErrorViewModel },
                sofortIdentNavController,
                progressStepsCount,
                activeStepIndex,
                backPressEventFlow,
                toolbarController,
            )
        }
    }
}

/**
 * Opens [route] unless it is already the page on top.
 */
private fun NavHostController.navigateOnce(route: String) {
    // Compares against the route of the page on top; with no current destination the route is
    // opened.
    if (currentDestination?.route != route) {
        navigate(route)
    }
}

/**
 * The view model of a page, taken from the eID component the first time the page needs it.
 */
@Composable
private inline fun <reified VM : ViewModel> eidViewModel(crossinline provide: () -> VM): VM =
    viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and returns whatever provide gives; the cast holds
            // because viewModel is asked for VM, the reified type of provide.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provide() as T
        },
    )
