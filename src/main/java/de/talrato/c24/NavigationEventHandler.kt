/*
 * Turns navigation commands collected from a flow into actions on the main activity: NavController
 * moves, start-destination changes, intents and app restarts. Each emitted NavigationCommand
 * reaches emit, and the command's type picks a branch. Most branches first read the activity from
 * dependencies.mainActivity and return quietly when it is gone. Action-based navigations catch
 * IllegalArgumentException and pass it to handleNavigationError; on success they call
 * onNavigationSucceeded. Bundles meant for another screen are written to a back stack entry's
 * savedStateHandle under "nav_graph_data_shared_key", and several pop branches fall back to the
 * command's alternativeNavigation when no previous entry remains.
 */
package de.talrato.c24

import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.findNavHostFragment
import de.talrato.c24.account.pages.savingsRules.selection.screen.onNavigationSucceeded
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.log.LogCategory
import de.talrato.c24.base.extensions.handleNavigationError
import de.talrato.c24.base.navigation.BackStackAlternativeNavigation
import de.talrato.c24.base.navigation.CloseAppDataNavigation
import de.talrato.c24.base.navigation.InitializeData
import de.talrato.c24.base.navigation.NavigateByIdData
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithExtrasData
import de.talrato.c24.base.navigation.NavigateToExternalApp
import de.talrato.c24.base.navigation.NavigateWithAlternateStartDestination
import de.talrato.c24.base.navigation.NavigateWithPendingIntent
import de.talrato.c24.base.navigation.NavigationCommand
import de.talrato.c24.base.navigation.OnBottomNavigationItemSelected
import de.talrato.c24.base.navigation.OpenEmailIntentData
import de.talrato.c24.base.navigation.OpenPhoneIntentData
import de.talrato.c24.base.navigation.PopBackStackData
import de.talrato.c24.base.navigation.PopBackStackFirstAllData
import de.talrato.c24.base.navigation.PopBackStackFirstData
import de.talrato.c24.base.navigation.PopBackStackToPreviousEntryOrElseData
import de.talrato.c24.base.navigation.PopFirstAndNavigate
import de.talrato.c24.base.navigation.PopUpToAppStart
import de.talrato.c24.base.navigation.ResetAppData
import de.talrato.c24.base.navigation.ResetGraphData
import de.talrato.c24.base.navigation.RestartAppData
import de.talrato.c24.base.navigation.StartActivityData
import de.talrato.c24.base.navigation.StartDestinationForNodeData
import de.talrato.c24.pages.startup.SplashScreenActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects nullable commands one at a time through emit. hostActivity is used only for
 * CloseAppDataNavigation; every other branch goes through dependencies.mainActivity instead.
 */
class NavigationEventHandler(
    val dependencies: NavigationDependencies,
    val hostActivity: MainActivity,
) : FlowCollector<NavigationCommand?> {
    /**
     * A null value, or a command type with no branch, falls through to else and does nothing.
     */
    override suspend fun emit(value: NavigationCommand?) {
        when (val screen = value) {
            is StartDestinationForNodeData -> {
                // Returning here drops this one command only; the collector still receives later
                // emissions.
                val activity = dependencies.mainActivity.get() ?: return

                // The node is looked up from the current destination's parent graph. If the id is
                // missing or is not a NavGraph, the safe cast yields null and the start
                // destination stays as it was.
                val graph = activity.navController.currentDestination?.parent
                    ?.findNode(screen.nodeId) as? NavGraph

                // Only the graph's start is changed; no navigation happens in this branch.
                graph?.setStartDestination(screen.startDestination)
            }
            is NavigateWithAlternateStartDestination -> {
                val activity = dependencies.mainActivity.get() ?: return

                val navHostFragmentGraph = activity.navController.currentDestination?.parent
                    ?.findNode(screen.nodeId) as? NavGraph
                // Kept so the old start can be restored, either when the user comes back to the
                // current depth or when the navigate call below fails.
                val previousStartDestinationId = navHostFragmentGraph?.startDestinationId
                // This is the depth of the nav host's child fragment back stack before navigating,
                // or 0 when no host is found. For example, with a depth of 3 the navigation pushes
                // it to 4, and a later back press returning to 3 triggers the restore.
                val navHostFragmentBackStackCount =
                    (activity.supportFragmentManager.findNavHostFragment())
                        ?.childFragmentManager?.backStackEntryCount
                        ?: 0

                navHostFragmentGraph?.setStartDestination(screen.startDestination)

                // The listener is declared lateinit so that its own lambda can unregister it.
                lateinit var backStackEntryListener: NavController.OnDestinationChangedListener
                backStackEntryListener = NavController.OnDestinationChangedListener { controller, _, _ ->
                    val hostFragment = activity.supportFragmentManager.findNavHostFragment()

                    val currentFragmentManager = hostFragment?.childFragmentManager

                    // The backStack was popped, recover the intended previous startdestination id when going the screen back
                    if (currentFragmentManager?.backStackEntryCount == navHostFragmentBackStackCount) {
                        // The listener is removed before restoring, so the restore runs at most
                        // once per navigation.
                        controller.removeOnDestinationChangedListener(backStackEntryListener)
                        // With no previous start id, the labelled return skips the restore. The
                        // listener stays removed even then.
                        navHostFragmentGraph?.setStartDestination(
                            previousStartDestinationId ?: return@OnDestinationChangedListener
                        )
                    }
                }

                // This is for logging only. Resource names replace raw ids, and "null" is written
                // when the graph or its previous start is unknown.
                dependencies.mainActivity.get()?.run {
                    val graphName = navHostFragmentGraph?.let { resources.getResourceName(it.id) } ?: "null"
                    val beforeId = previousStartDestinationId?.let { resources.getResourceName(it) } ?: "null"

                    CrashLogHelper.logWithDefaults(
                        dependencies.crashUtil,
                        "start destination of nav graph of $graphName changed from $beforeId to ${resources.getResourceName(screen.startDestination)}"
                    )
                }

                val navController = activity.navController
                val navDirections = screen.navDirections
                try {
                    // The action id is resolved from the current destination. Navigator extras are
                    // not passed here (null).
                    navController.navigate(navDirections.actionId, navDirections.arguments, screen.navOptions, null)
                    // Added once the graph was entered at its new start: a listener is called at once with the current
                    // destination, while the back stack still has its depth of before.
                    activity.navController.addOnDestinationChangedListener(backStackEntryListener)
                    // The controller is cast to NavHostController, because onNavigationSucceeded
                    // takes that type.
                    onNavigationSucceeded(navController as NavHostController)
                } catch (exception: IllegalArgumentException) {
                    // On failure, the graph gets back its previous start, so the change made above
                    // does not outlive a navigation that never happened.
                    previousStartDestinationId?.let { navHostFragmentGraph?.setStartDestination(it) }
                    activity.navController.removeOnDestinationChangedListener(backStackEntryListener)
                    (navController as NavHostController).handleNavigationError(exception, CrashReportLevel.ERROR)
                }
            }
            is PopUpToAppStart -> {
                val activity = dependencies.mainActivity.get() ?: return

                // This is the start destination of the root graph, not of a nested one.
                val startDestinationId = activity.navController.graph.startDestinationId
                // popUpTo the start with inclusive removes the current start entry and everything
                // above it. The navigate below then pushes a fresh start entry.
                val navOptions = navOptions {
                    popUpTo(startDestinationId) {
                        inclusive = true
                    }
                }
                activity.navController.navigate(startDestinationId, null, navOptions)
            }
            is NavigateByNavDirectionsWithData -> {
                val activity = dependencies.mainActivity.get() ?: return

                // The bundle goes to the entry below the current one, as it is before navigating.
                // With no previous entry, the bundle is dropped.
                val bundle = screen.bundle
                if (bundle != null) {
                    activity.navController
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("nav_graph_data_shared_key", bundle)
                }
                // The controller is cast up front, because both the success path and the error
                // path need NavHostController.
                val navController = activity.navController as NavHostController
                val navDirections = screen.navDirections
                try {
                    navController.navigate(navDirections.actionId, navDirections.arguments, screen.navOptions, null)
                    // A flow's exit that pops its graph leaves no screen when a link opened the flow alone
                    // (ResetGraphData): the overview follows then, as the flows' own back does.
                    if (navController.currentBackStackEntry == null) dependencies.navigationDelegate.navigateBackToOverview(null)
                    // This runs after the overview fallback above, so it is reached whether or not
                    // that fallback fired.
                    onNavigationSucceeded(navController)
                } catch (exception: IllegalArgumentException) {
                    navController.handleNavigationError(exception, CrashReportLevel.ERROR)
                }
            }
            is NavigateByNavDirectionsWithExtrasData -> {
                val activity = dependencies.mainActivity.get() ?: return

                // This works like the directions branch, but also passes the command's navigator
                // extras to navigate.
                val navController = activity.navController
                val navDirections = screen.navDirections
                try {
                    navController.navigate(
                        navDirections.actionId,
                        navDirections.arguments,
                        screen.navOptions,
                        screen.navigatorExtras
                    )
                    onNavigationSucceeded(navController as NavHostController)
                } catch (exception: IllegalArgumentException) {
                    (navController as NavHostController).handleNavigationError(exception, CrashReportLevel.ERROR)
                }
            }
            is NavigateByIdData -> {
                val activity = dependencies.mainActivity.get() ?: return
                val navController = activity.navController
                try {
                    // Navigates by a raw id, either a destination or an action, with the command's
                    // own bundle, options and extras.
                    navController.navigate(screen.id, screen.bundle, screen.navOptions, screen.navigatorExtras)
                    onNavigationSucceeded(navController as NavHostController)
                } catch (exception: IllegalArgumentException) {
                    (navController as NavHostController).handleNavigationError(exception, CrashReportLevel.ERROR)
                }
            }
            is PopBackStackData -> {
                val activity = dependencies.mainActivity.get() ?: return

                // With a fragmentId, the stack is popped to that entry. Without one, a single
                // entry is popped.
                val destinationId = screen.fragmentId
                val alternativeNavigation = screen.alternativeNavigation

                val bundle = screen.bundle

                if (destinationId != null) {
                    run popping@{
                        try {
                            // getBackStackEntry throws IllegalArgumentException when the id is not
                            // on the back stack. In that case nothing is popped and the fallback
                            // runs instead.
                            val backStackEntry = activity.navController.getBackStackEntry(destinationId)
                            if (bundle != null) {
                                // Here the bundle is stored on the target entry itself. After a
                                // non-inclusive pop, that entry becomes the current screen.
                                backStackEntry.savedStateHandle["nav_graph_data_shared_key"] =
                                    bundle
                            }
                        } catch (exception: IllegalArgumentException) {
                            alternativeNavigation()
                            return@popping
                        }
                        // saveState is false, so the popped entries' state is discarded rather
                        // than kept for a later restore.
                        activity.navController.popBackStack(destinationId, screen.inclusive, false)
                        // A flow's graph popped whole leaves no screen when a link opened the flow alone (ResetGraphData):
                        // the overview follows then, as after a flow's exit action.
                        if (activity.navController.currentBackStackEntry == null) dependencies.navigationDelegate.navigateBackToOverview(null)
                    }
                } else {
                    if (bundle != null) {
                        // For a single pop, the previous entry becomes current once popped, so it
                        // is the one that receives the bundle.
                        activity.navController.previousBackStackEntry?.savedStateHandle?.set(
                            "nav_graph_data_shared_key",
                            bundle
                        )
                    }
                    activity.navController.popBackStack()
                }

                // This is checked after popping. For example, popping B from a stack of A, B
                // leaves A with no previous entry, so the fallback runs too.
                if (activity.navController.previousBackStackEntry == null) {
                    alternativeNavigation()
                }

                //----------- LOG CURRENT FRAGMENT ---------------
                CrashLogHelper.logWithDefaults(
                    dependencies.crashUtil,
                    "Navigation: User navigated back to ${activity.navController.currentDestination?.label} in graph ${activity.navController.currentDestination?.parent?.label}",
                    crashLogType = LogCategory.NavGraph
                )
            }
            is PopBackStackFirstData -> {
                val activity = dependencies.mainActivity.get() ?: return
                val destinationIds = screen.fragmentIds
                val bundle = screen.bundle

                // The bundle is written before popping, to the entry right below the current one,
                // whichever target the pop then reaches.
                if (bundle != null) {
                    activity.navController.previousBackStackEntry?.savedStateHandle?.set(
                        "nav_graph_data_shared_key",
                        bundle
                    )
                }

                // The first id in list order that is on the back stack wins. For example, with ids
                // [X, Y] and only Y on the stack, the pop goes to Y.
                val fragmentId = destinationIds.firstOrNull {
                    val backStackEntry = runCatching { activity.navController.getBackStackEntry(it) }
                    backStackEntry.isSuccess
                }

                val alternativeNavigation = screen.alternativeNavigation

                if (fragmentId != null) {
                    // Uses popBackStack(id, inclusive, saveState): inclusive comes from the
                    // command, and popped entries' state is discarded.
                    activity.navController.popBackStack(fragmentId, screen.inclusive, false)
                } else {
                    // Without a match, this pops one entry; when this is the last entry, the check
                    // below runs the fallback.
                    if (activity.navController.previousBackStackEntry != null) {
                        activity.navController.popBackStack()
                    }
                }
                // As in PopBackStackData, a stack left with a single entry also triggers the
                // fallback.
                if (activity.navController.previousBackStackEntry == null) {
                    alternativeNavigation()
                }

                //----------- LOG CURRENT FRAGMENT ---------------
                CrashLogHelper.logWithDefaults(
                    dependencies.crashUtil,
                    "Navigation: User navigated back with PopBackStackFirstData to ${activity.navController.currentDestination?.label} in graph ${activity.navController.currentDestination?.parent?.label}",
                    crashLogType = LogCategory.NavGraph
                )
            }
            is PopBackStackFirstAllData -> {
                val activity = dependencies.mainActivity.get() ?: return
                val destinationIds = screen.fragmentIds
                val bundle = screen.bundle

                if (bundle != null) {
                    activity.navController.previousBackStackEntry?.savedStateHandle?.set(
                        "nav_graph_data_shared_key",
                        bundle
                    )
                }

                // Every listed id still on the stack is popped to, non-inclusively, in list order,
                // and one more pop follows. For example, stack A,B,C,D with ids [C, B] goes to
                // A,B,C, then A,B, then A. With [B, C] it goes to A,B, C is already gone, and a
                // final pop leaves A.
                destinationIds.forEach { fragmentId ->
                    val backStackEntry = runCatching { activity.navController.getBackStackEntry(fragmentId) }
                    if (backStackEntry.isSuccess) {
                        activity.navController.popBackStack(fragmentId, false, false)
                    }
                }

                // The final pop happens only when an entry lies below; otherwise the fallback
                // replaces it.
                if (activity.navController.previousBackStackEntry != null) {
                    activity.navController.popBackStack()
                } else {
                    screen.alternativeNavigation()
                }

                //----------- LOG CURRENT FRAGMENT ---------------
                CrashLogHelper.logWithDefaults(
                    dependencies.crashUtil,
                    "Navigation: User navigated back with PopBackStackFirstAllData to ${activity.navController.currentDestination?.label} in graph ${activity.navController.currentDestination?.parent?.label}",
                    crashLogType = LogCategory.NavGraph
                )
            }
            is PopBackStackToPreviousEntryOrElseData -> {
                val activity = dependencies.mainActivity.get() ?: return

                // Pops exactly one entry, or, with nothing below the current entry, hands control
                // to the command's fallback instead.
                if (activity.navController.previousBackStackEntry != null) {
                    activity.navController.popBackStack()
                } else {
                    screen.alternativeNavigation()
                }
            }
            is RestartAppData -> {
                val activity = dependencies.mainActivity.get() ?: return
                // The restart is delegated to the activity's view model. All three optional
                // arguments are passed as null.
                activity.viewModel.navigateToAppStart(
                    dependencies.navigationDelegate,
                    null,
                    null,
                    null,
                )
            }
            is ResetAppData -> {
                val activity = dependencies.mainActivity.get() ?: return

                val preloadedAppConfig = screen.appConfig
                // Each extra is added only when its value is non-null, so the splash activity can
                // tell an absent value from a false or empty one.
                val intent = Intent(activity.applicationContext, SplashScreenActivity::class.java).apply {
                    val isSandbox = screen.isSandbox
                    if (isSandbox != null) {
                        putExtra("sandbox_enabled", isSandbox)
                    }
                    val isFirstInitialOpen = screen.firstInitialOpen
                    if (isFirstInitialOpen != null) {
                        putExtra("firstInitialUse", isFirstInitialOpen)
                    }
                    val serviceId = screen.serviceId
                    if (serviceId != null) {
                        putExtra("sentry_generated_user_id", serviceId)
                    }
                    val appConfig = preloadedAppConfig
                    if (appConfig != null) {
                        // The app config is serialized to JSON with Gson, because the intent extra
                        // carries a String.
                        putExtra(
                            "app_config",
                            dependencies.gson.toJson(appConfig)
                        )
                    }
                }

                // The cast requires the application to be C24Application, and stopKoin is called
                // on it.
                val koinApp = activity.application as C24Application
                koinApp.stopKoin()

                // The order is fixed: dependency injection is stopped, this activity is finished,
                // and the splash activity is then started from it.
                activity.finish()
                activity.startActivity(intent)
            }
            is NavigateToExternalApp -> {
                val activity = dependencies.mainActivity.get() ?: return

                // Opening the external app is delegated to intentUtil with the command's url.
                dependencies.intentUtil.openExternalApp(activity, screen.url)
            }
            is OpenEmailIntentData -> {
                val activity = dependencies.mainActivity.get() ?: return

                // The email intent is delegated to intentUtil with the recipient, subject and
                // body.
                dependencies.intentUtil.openEmail(activity, screen.mailTo, screen.subject, screen.body)
            }
            is OpenPhoneIntentData -> {
                val activity = dependencies.mainActivity.get() ?: return

                // The dialer intent is delegated to intentUtil with the command's phone number.
                dependencies.intentUtil.openPhone(activity, screen.phoneNumber)
            }
            is NavigateWithPendingIntent -> {
                val activity = dependencies.mainActivity.get() ?: return
                // Builds a deep-link PendingIntent into nav_graph that targets MainActivity at the
                // given destination with its arguments. It is sent with result code 0 and a
                // fill-in intent that only adds FLAG_ACTIVITY_NO_ANIMATION.
                NavDeepLinkBuilder(activity)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.nav_graph)
                    .setDestination(screen.destinationId)
                    .setArguments(screen.bundle)
                    .createPendingIntent()
                    .send(activity, 0, Intent().apply { addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) })
            }
            is StartActivityData -> {
                val activity = dependencies.mainActivity.get() ?: return
                // The activity class is started with a bare intent and no extras.
                activity.startActivity(Intent(activity, screen.activityClass.java))
            }
            is BackStackAlternativeNavigation -> {
                val activity = dependencies.mainActivity.get() ?: return
                val viewModel = activity.viewModel
                // The job is launched in viewModelScope, so it runs after emit returns and lives
                // as long as the view model.
                viewModel.viewModelScope.launch {
                    StartupNavigationCoroutine(viewModel)
                }
            }
            is CloseAppDataNavigation -> {
                // This uses hostActivity directly, so it runs even when dependencies.mainActivity
                // no longer holds an activity.
                hostActivity.finish()
            }
            is PopFirstAndNavigate -> {
                val activity = dependencies.mainActivity.get() ?: return
                val idsToPop = screen.idsToPop

                // The same first-match rule as PopBackStackFirstData. If no listed id is on the
                // stack, the navigation below proceeds without popping anything.
                val idToPop = idsToPop.firstOrNull {
                    val backStackEntry = runCatching { activity.navController.getBackStackEntry(it) }
                    backStackEntry.isSuccess
                }

                val navOptionsBuilder = NavOptions.Builder()
                if (idToPop != null) {
                    // popUpTo takes the command's inclusive flag, so the matched entry is kept or
                    // removed along with those above it.
                    navOptionsBuilder.setPopUpTo(idToPop, screen.inclusive)
                }

                val navOptions = screen.navOptions
                // Only the four animations are copied from the command's navOptions. When
                // navOptions is given, its values are used as they are, including -1 for an unset
                // animation, so the slide defaults apply only when navOptions is null.
                navOptionsBuilder
                    .setEnterAnim(navOptions?.enterAnim ?: R.anim.slide_in_right)
                    .setExitAnim(navOptions?.exitAnim ?: R.anim.slide_out_left)
                    .setPopEnterAnim(navOptions?.popEnterAnim ?: R.anim.slide_in_left)
                    .setPopExitAnim(navOptions?.popExitAnim ?: R.anim.slide_out_right)

                val builtNavOptions = navOptionsBuilder.build()
                val navController = activity.navController as NavHostController
                val navAction = screen.navDirections
                try {
                    navController.navigate(navAction.actionId, navAction.arguments, builtNavOptions, null)
                    onNavigationSucceeded(navController)
                } catch (exception: IllegalArgumentException) {
                    navController.handleNavigationError(exception, CrashReportLevel.ERROR)
                }
            }
            is OnBottomNavigationItemSelected -> {
                val activity = dependencies.mainActivity.get() ?: return

                // This follows the bottom-navigation pattern. Popping to the graph's start with
                // saveState true keeps the tab being left, restoreState brings back a saved stack
                // for the chosen tab, and launchSingleTop avoids a duplicate when the tab is
                // already on top.
                activity.navController.navigate(
                    screen.itemId,
                    null,
                    NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setRestoreState(true)
                        .setPopUpTo(activity.navController.graph.findStartDestination().id, false, true)
                        .build()
                )
            }
            is ResetGraphData -> {
                val activity = dependencies.mainActivity.get() ?: return

                // Popping nav_graph inclusively empties the back stack, so resetDestination ends
                // up as the only entry.
                activity.navController.navigate(screen.resetDestination, screen.bundle, navOptions {
                    launchSingleTop = true
                    popUpTo(R.id.nav_graph) {
                        inclusive = true
                    }
                })

                CrashLogHelper.logWithDefaults(
                    dependencies.crashUtil,
                    "Navigation: User navigated to ${activity.navController.currentDestination?.label} in graph ${activity.navController.currentDestination?.parent?.label}",
                    crashLogType = LogCategory.NavGraph
                )
            }
            is InitializeData -> {
                val activity = dependencies.mainActivity.get() ?: return
                // A fresh graph is inflated on every call, so a start destination set earlier at
                // runtime does not carry over.
                val graph = activity.navController.navInflater.inflate(R.navigation.nav_graph)
                // The start destination is overridden before setGraph, so the initial navigation
                // lands on it rather than on the start declared in the graph resource.
                screen.startDestination?.let { graph.setStartDestination(it) }
                // Flips a private NavController flag via reflection; failures are ignored
                runCatching {
                    val lockOnNavGraph = NavController::class.java.getDeclaredField("f")
                    lockOnNavGraph.isAccessible = true
                    lockOnNavGraph.set(activity.navController, true)
                }
                // setGraph replaces the current graph and navigates to its start, with the bundle
                // as the start destination's arguments.
                activity.navController.setGraph(graph, screen.bundle)
                // The flag is set only after the graph is in place. If setGraph throws, the flag
                // stays as it was.
                dependencies.navigationGraphHelper.isInitialized = true

                //----------- LOG CURRENT FRAGMENT ---------------
                CrashLogHelper.logWithDefaults(
                    dependencies.crashUtil,
                    "Navigation: User navigated to ${activity.navController.currentDestination?.label} in graph ${activity.navController.currentDestination?.parent?.label}",
                    crashLogType = LogCategory.NavGraph
                )
            }
            else -> Unit
        }
    }
}
