/*
 * Hosts the app's navigation host and bottom navigation, connects Koin-injected UI services and
 * view-model streams to views, and routes deep links and activity results to the current fragment.
 * onCreate reads deep-link sources from the launch intent and wires every observer. It then opens
 * the update screen, lets the NavController take a navigation deep-link intent, or lets the view
 * model choose the start destination. onNewIntent repeats the update check and deep-link handling
 * for an activity that is already running. Lifecycle callbacks reset or stop the view model's
 * automatic logout handler. The companion's logoutConsumer logs out, moves to a destination and
 * clears NavigationFlags.handled once it finishes.
 */
package de.talrato.c24

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.sybetra.mpp.MeaPushProvisioning
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.findCurrentFragment
import de.talrato.c24.account.pages.savingsRules.selection.screen.findNavHostFragment
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.log.LogCategory
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.usecases.logout.LogoutUseCase
import de.talrato.c24.base.maintenance.data.appupdate.AppUpdateChecker
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.NavigationFlags
import de.talrato.c24.base.navigation.NavigationState
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.util.AnalyticsTracker
import de.talrato.c24.base.util.UiComponents
import de.talrato.c24.base.util.BottomInsetProvider
import de.talrato.c24.base.util.InteractionHandler
import de.talrato.c24.base.util.ListScrollingHandler
import de.talrato.c24.base.util.HasLiveData
import de.talrato.c24.base.util.LiveDataHolder
import de.talrato.c24.base.util.LiveDataOwner
import de.talrato.c24.base.util.LiveDataProvider
import de.talrato.c24.base.util.LiveDataSource
import de.talrato.c24.base.util.LoadingIndicator
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.base.util.LogoutCommand
import de.talrato.c24.base.util.ProgressListener
import de.talrato.c24.base.util.ScreenLiveDataPair
import de.talrato.c24.base.util.SnackbarPresenter
import de.talrato.c24.base.util.StateController
import de.talrato.c24.base.util.TabVisibilityController
import de.talrato.c24.base.util.VersionInfo2
import de.talrato.c24.commonui.extensions.setDebouncedClickListener
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar
import de.talrato.c24.databinding.MainActivityBinding
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.pages.login.temporaryBlocked.TemporaryBlockedFragment
import de.talrato.c24.pages.onboarding.OnBoardingFragment
import de.talrato.c24.pages.startup.AppUpdateNotificationActivity
import de.talrato.c24.payment.cardsettings.useCases.MeaOnActivityResultUseCase
import de.talrato.c24.security.data.videoident.interfaces.VideoIdentResultInterface
import de.talrato.c24.util.Dismissible
import de.talrato.googlepay.GooglePayResultHandler
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference
import java.util.Collections

class MainActivity : org.koin.androidx.scope.ScopeActivity(), UiComponents, LoadingIndicator {
	/**
	 * Koin resolves this on first access, passing the activity itself as the parameter; it is
	 * exposed through getTabVisibilityController.
	 */
	private val alertManager: TabVisibilityController by inject { parametersOf(this) }

	/**
	 * The JvmName renames the generated getter so it does not clash on the JVM with the explicit
	 * getStateController override below.
	 */
	@get:JvmName("stateControllerValue")
	private val stateController: StateController by inject { parametersOf(binding) }

	@get:JvmName("snackbarPresenterValue")
	private val snackbarPresenter: SnackbarPresenter by inject()

	private val sessionManager: ProgressListener by inject { parametersOf(binding) }

	internal val crashReporter: CrashReporter by inject()

	internal val navigationHelper: AppNavigator by inject()

	private val logoutUseCase: LogoutUseCase by inject()

	private val hasLiveData: HasLiveData by inject()

	private val liveDataOwner: LiveDataOwner by inject()

	private val liveDataHolder: LiveDataHolder by inject()

	private val liveDataSource: LiveDataSource by inject()

	private val liveDataProvider: LiveDataProvider by inject()

	private val screenLiveData: ScreenLiveDataPair by inject()

	/** The tracker of the app review dialog; the same instance as [screenLiveData]. */
	internal val analyticsTracker = inject<AnalyticsTracker>()

	private val appUpdateChecker: AppUpdateChecker by inject()

	internal val versionInfo: VersionInfo2 by inject()

	private val mediaUseCase: MeaOnActivityResultUseCase by inject()

	private val loadingStateOwner: LoadingStateOwner by inject()

	internal val viewModel: MainViewModel by viewModel()

	/**
	 * Kept as a Lazy object rather than a delegate, so callers read it through value; nothing is
	 * resolved until then.
	 */
	internal val deepLinkHandler = lazy(KoinProviderForDeeplink(this, null, null))

	internal val flowProvider = lazy(KoinGetFlowProviderLambda(this, null, null))

	var deepLinkUrl: String? = null
	var dialog: Dialog? = null
	/**
	 * Assigned in onCreate right after super.onCreate; every binding-based injection above depends
	 * on it.
	 */
	lateinit var binding: MainActivityBinding
	/**
	 * Both handlers are built during construction with a reference to this activity and returned
	 * unchanged by the accessors below.
	 */
	private val listScrollingHandler = BottomNavigationScrollHandler(this)
	private val interactionHandler = WindowInteractionHandler(this)

	override fun getStateController(): StateController = stateController
	override fun getSnackbarPresenter(): SnackbarPresenter = snackbarPresenter
	override fun getProgressListener(): ProgressListener = sessionManager
	override fun getTabVisibilityController(): TabVisibilityController = alertManager
	override fun listScrollingHandler(): ListScrollingHandler = listScrollingHandler
	override fun interactionHandler(): InteractionHandler = interactionHandler
	/**
	 * A new provider wrapping the injected stateController is created on every call rather than
	 * cached.
	 */
	override fun bottomInsetProvider(): BottomInsetProvider = BottomNavigationInsetProvider(stateController)

	fun getCrashReporter(): CrashReporter = crashReporter
	/**
	 * Finds the navigation host by id on each call. The !! throws if the layout has not been set,
	 * and the cast throws if that fragment is not a NavHostFragment, so this is only valid after
	 * setContentView in onCreate.
	 */
	fun getNavController(): NavController = supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
		.let {
			(it as NavHostFragment).navController
		}

	/**
	 * Recomputed on every read through getNavController, with the same preconditions.
	 */
	internal val navController: NavController
		get() = getNavController()

	fun getNavigationHelper(): AppNavigator = navigationHelper
	fun getViewModel(): MainViewModel = viewModel

	/**
	 * A synchronized set, because listeners may be added from other threads; iteration must hold
	 * its lock, as onUserInteraction does.
	 */
	val activityResultListeners: MutableSet<Dismissible> =
		Collections.synchronizedSet(mutableSetOf<Dismissible>())

	init {
		System.currentTimeMillis()
		LaunchTimer()
	}

	/**
	 * Forwards the activity result to the current fragment if it handles Google Pay results.
	 */
	fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// A current fragment that is not a BasePageFragment becomes null, and null fails the
		// GooglePayResultHandler check, so such results are dropped silently.
		val currentFragment = supportFragmentManager.findCurrentFragment() as? BasePageFragment<*, *>
		if (currentFragment is GooglePayResultHandler) {
			currentFragment.onGooglePayResult(resultCode, data)
		}
	}

	/**
	 * Two display paths: the overlay path builds an ErrorSnackBar on the root view, while the
	 * other path hands an ErrorData to the shared snackbarPresenter, which needs the fragment
	 * manager to find where to show it.
	 */
	fun showError(errorCode: Int, errorMessage: String, showErrorOverlay: Boolean) {
		if (showErrorOverlay) {
			// Error code 418 picks the network error title; every other code, including 0 from
			// showErrorMessage, gets the generic title.
			val errorTitle = if (errorCode == 418) {
				getString(R.string.generic_network_error_title)
			} else {
				getString(R.string.generic_error_title)
			}
			// makeErrorSnackBar may return null, in which case nothing is shown and nothing is
			// logged.
			ErrorSnackBar.makeErrorSnackBar(binding.root, errorTitle, errorMessage, Snackbar.LENGTH_LONG)?.show()
		} else {
			val title = ErrorData(errorMessage, errorCode = errorCode)
			val snackbarPresentationState = snackbarPresenter.showSnackbar(title, supportFragmentManager)

			// A null presentation state means the presenter found no fragment to show the snackbar
			// on; the logging is wrapped so a reporter failure cannot escape an error display.
			if (snackbarPresentationState == null) {
				runCatching {
					getCrashReporter().logWithDefaults("currentFragment is null")
				}
			}
		}
	}

	override fun showLoading(loading: Boolean) {
		// GONE rather than INVISIBLE, so the progress bar takes no layout space when hidden.
		val backdrop = binding.progressBar
		val visibility = when (loading) {
			true -> View.VISIBLE
			else -> View.GONE
		}
		backdrop.visibility = visibility
	}

	/**
	 * Push provisioning gets the first chance at each result; only when it reports the result as
	 * not handled does the request code choose the fallback.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		val useCase = mediaUseCase
		val result = try {
			// Initialisation happens lazily here, so a result arriving before any other
			// provisioning call still finds the library ready.
			if (!MeaPushProvisioning.isInitialized()) MeaPushProvisioning.initialize(this)

			MeaPushProvisioning.GooglePay.handleOnActivityResult(requestCode, resultCode, data, this)
		} catch (exception: Exception) {
			useCase.logError("MeaOnActivityResultUseCase: MeaPushProvisioning issue ${exception.message}")
			false
		}

		// A handled provisioning result is still forwarded to the current fragment's Google Pay
		// handler.
		if (result)
			forwardActivityResult(requestCode, resultCode, data)
		else when (requestCode) {
			2 -> {
				val currentFragment = supportFragmentManager.findCurrentFragment() as? BasePageFragment<*, *>
				val videoIdentResultInterface = currentFragment as? VideoIdentResultInterface

				// The safe casts make this a no-op when the current fragment does not implement
				// the video ident interface.
				videoIdentResultInterface?.onVideoIdentResult(requestCode, resultCode, data)
			}

			999 -> {
				forwardActivityResult(requestCode, resultCode, data)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = MainActivityBinding.inflate(layoutInflater)

		setContentView(binding.root)

		// The new flags are ORed into the existing ones so earlier flags are kept; they let the
		// layout extend behind the navigation bar.
		this.window.decorView.systemUiVisibility =
			this.window.decorView.systemUiVisibility or
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE

		val coordParams: CoordinatorLayout.LayoutParams =
			findViewById<View>(R.id.navHostFragment)!!.layoutParams as CoordinatorLayout.LayoutParams

		val shouldPostponeEnterTransition = intent.getBooleanExtra("postponeEnterTransition", false)

		// A caller can ask for the enter transition to be postponed; clearing the window's enter
		// transition stops the default one from running meanwhile.
		if (shouldPostponeEnterTransition) {
			postponeEnterTransition()
			window.enterTransition = null
		}

		// Only resolves the lazily injected instance
		versionInfo

		// Intents relaunched from the recents list carry their old extras, so deep links are only
		// read when that flag is absent. The priority is the deepLink string extra, then the uri
		// extra, then the intent data.
		if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
			// Deep link taken from the launch intent
			deepLinkUrl = intent.getStringExtra("deepLink")
				?: intent.getParcelableExtra<Uri>("uri")?.toString()
						?: intent.dataString
		}

		// Only a uri extra with the app's own scheme is handled at once. runBlocking blocks the
		// main thread until handleDeeplink returns, with false marking it as not coming from
		// onNewIntent.
		intent.getParcelableExtra<Uri>("uri")
			?.takeIf { (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0 }
			?.let {
			if (it.toString().startsWith("acme://")) {
				runBlocking { handleDeeplink(it, false) }
			}
		}

		// callingPackage is only non-null when this activity was started for a result, so this
		// branch needs both the activation action and a Play services caller.
		val action = intent.action
		if (
			action != null && action.contains("ACTIVATE_GPAY_TOKEN")
			&& "com.google.android.gms" == callingPackage
		) {
			intent.getStringExtra(Intent.EXTRA_TEXT)?.let { encodedToken ->
				if (encodedToken.isNotBlank())
					// A non-blank token is appended to the activation link prefix and replaces any
					// deep link read from the intent above.
					deepLinkUrl = "https://link.acme.example/ACTIVATE_GPAY_TOKEN/" + encodedToken
			}
		}

		getNavController().addOnDestinationChangedListener(DestinationChangedListener())

		// The dependencies get only a weak reference; if it has already been cleared, no event
		// collection job is started.
		val activityEventCollector: NavigationDependencies = get { parametersOf(WeakReference(this)) }
		activityEventCollector.mainActivity.get()?.let { activity ->
			activity.lifecycleScope.launch(block = ActivityEventCollectionJob(activity, activityEventCollector, null))
		}

		binding.also { binding ->

			val navController = getNavController()

			// Bottom navigation follows the controller's destinations, while item taps go through
			// the custom onTypeSelected handler.
			binding.bottomNavigation
				.setupWithNavController(navController)

			binding.bottomNavigation
				.onTypeSelected = BottomNavItemClickHandler(this)
		}

		// Both badge flows are collected in lifecycleScope, so collection ends when the activity
		// is destroyed.
		getViewModel().transactionsBadgeState
			.onEach(BottomNavigationStateCollector(this, null))
			.launchIn(lifecycleScope)
		getViewModel().contractRecognitionAndAnalysisBadge
			.onEach(AnalysisBadgeStateCollector(this, null))
			.launchIn(lifecycleScope)

		// Order matters: a required update wins over everything, and a navigation deep-link intent
		// wins over the view model's normal start routing.
		when {
			appUpdateChecker.isUpdateRequired() -> {
				val appUpdateCheckerIntent = Intent(applicationContext, AppUpdateNotificationActivity::class.java)
				// The update screen is started for result with request code 10.
				startActivityForResult(appUpdateCheckerIntent, 10)
			}
			// That key marks an intent built by the Navigation library's deep-link handling;
			// setting the graph lets the NavController process that intent itself instead of the
			// view model choosing a start.
			intent.extras?.containsKey("android-support-nav:controller:deepLinkIntent") == true -> {
				val navController = getNavController()
				val navGraph = getNavController().navInflater.inflate(R.navigation.nav_graph)
				navController.setGraph(navGraph, null)
			}
			else -> {
				getViewModel().navigateToAppStart(getNavigationHelper(), savedInstanceState, deepLinkUrl, intent)
			}
		}

		// All observers use this activity as the lifecycle owner, so they only receive values
		// while it is started and are removed on destroy.
		val vm = getViewModel()
		vm.showLoadingBar.observe(this, Observer(ProgressBarVisibilityObserver(this)))
		vm.errorMessage.observe(this, Observer(MainActivityStringShower(this)))
		vm.playServicesInfoDialog.observe(this, Observer(AlertDialogShower(this)))
		vm.loginStatus.observe(this, Observer(ViewModelInitObserver(this)))
		vm.showMultiStepErrorSnackBar.observe(this, Observer(ShowResourceMessage(this)))
		vm.resumeMultiStepProcessWhenNeeded.observe(this, Observer(ResumeMultistepProcessLambda(this)))
		vm.multiStepProcessState.observe(this, Observer(ImportSequenceNavigationHandler(this)))
		vm.closeRedirectWebView.observe(this, Observer(DismissMultiStepWebHandler(this)))
		vm.closeInteractiveSequence.observe(this, Observer(BankImportResultHandler(this)))
		// Unlike the LiveData above, this flow is collected for the whole lifecycleScope and not
		// only while started.
		vm.onProcessFinishedFlow.onEach { multiStepUpdaterCoroutine(it) }.launchIn(lifecycleScope)
		hasLiveData.liveData.observe(this, Observer(ErrorMessageObserver(this)))
		liveDataOwner.liveData.observe(this, Observer(HostDownObserver(this)))
		liveDataHolder.liveData.observe(this, Observer(UnpairObserver(this)))
		// launchWhenStarted suspends the collector whenever the activity drops below STARTED and
		// resumes it afterwards.
		lifecycleScope.launchWhenStarted { MainActivityStateCollector(this@MainActivity)(this) }
		liveDataSource.liveData.observe(this, Observer(ShowTemporaryBlockedDialog(this)))
		screenLiveData.primaryLiveData.observe(this, Observer(RatingPromptLambda(this)))
		screenLiveData.secondaryLiveData.observe(this, Observer(ShowSavingsRulesAlertDialog(this)))

		// The debounced listener ignores rapid repeat taps.
		binding.chattyButton
			.setDebouncedClickListener(ChattyWebViewClickListener(this))
		versionInfo
	}

	/**
	 * setLoading is wrapped so that a failure cannot stop the view model cleanup. The dialog is
	 * dismissed after super.onDestroy.
	 */
	override fun onDestroy() {
		runCatching {
			loadingStateOwner.setLoading(false)
		}

		// The logout handler is reset before super.onDestroy, while the view model is still
		// reachable.
		viewModel.automaticLogoutHandler.reset()

		super.onDestroy()

		dialog?.dismiss()
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		System.currentTimeMillis()
		versionInfo
		return super.onKeyDown(keyCode, event)
	}

	/**
	 * The intent parameter is used throughout; getIntent still returns the original launch intent
	 * because setIntent is not called.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		// The same update check as onCreate, so a pending required update blocks any deep link
		// arriving while the app is open.
		if (appUpdateChecker.isUpdateRequired()) {
			val appUpdateCheckerIntent = Intent(applicationContext, AppUpdateNotificationActivity::class.java)
			startActivityForResult(appUpdateCheckerIntent, 10)
		} else {
			val deepLinkConsumer = intent.getStringExtra("deepLink")

			// Unlike the two paths below, this path does not update deepLinkUrl. Because the data
			// check follows independently, an intent with both a deepLink extra and data calls
			// handleDeeplink twice.
			if (deepLinkConsumer != null) {
				getCrashReporter()
					.logWithDefaults("[MainActivity.onNewIntent] push notification clicked and app is open")
				val systemTrayPush = Uri.parse(deepLinkConsumer)
				runBlocking { handleDeeplink(systemTrayPush, true) }
			}

			val appLinkUri = intent.data
			if (appLinkUri != null) {
				getCrashReporter().logWithDefaults("[MainActivity.onNewIntent] link.acme.example clicked an app is open")
				deepLinkUrl = appLinkUri.toString()
				runBlocking { handleDeeplink(appLinkUri, true) }
			} else {
				// The uri extra is only considered when the intent has no data.
				val bankTransferSource = intent.extras?.getParcelable<Uri>("uri")

				bankTransferSource?.let { uri ->
					getCrashReporter()
						.logWithDefaults("[MainActivity.onNewIntent] acme scheme clicked an app is open")
					deepLinkUrl = uri.toString()
					runBlocking { handleDeeplink(uri, true) }
				}
			}

			val vm = getViewModel()
			val photoService = vm.photoCreditTransferIntentHandler
			val validTypes = listOf("application/pdf", "image/png", "image/jpeg", "image/gif", "image/*")

			// ACTION_SEND from another package, or any ACTION_SEND_MULTIPLE, with a supported type
			if ((photoService.context.packageName != intent.getPackage() && intent.action == Intent.ACTION_SEND)
				|| intent.action == Intent.ACTION_SEND_MULTIPLE
			) {
				if (validTypes.contains(intent.type))
					vm.viewModelScope.launch(block = SharedFileImportJob(vm, intent, null))
			}
		}
	}

	override fun onPause() {
		super.onPause()
		// Leaving the foreground resets the automatic logout handler, and onResume stops it again.
		viewModel.automaticLogoutHandler.reset()
	}

	override fun onResume() {
		super.onResume()
		val vm = getViewModel()
		vm.automaticLogoutHandler.stop()
	}

	/**
	 * A logout command from anywhere in the app logs the consumer out here.
	 */
	suspend fun handleCommand(navigationCommand: LogoutCommand) = logoutConsumer(this, navigationCommand)

	override fun onUserInteraction() {
		super.onUserInteraction()
		// The copy is taken under the set's lock, so listeners can be added or removed during
		// dismiss without disturbing this loop.
		val listeners = synchronized(activityResultListeners) { activityResultListeners.toList() }
		for (activityResultListener in listeners) {
			activityResultListener.dismiss()
		}
	}

	companion object {
		/**
		 * Logs the consumer out and navigates to the destination the view model picks for the current screen.
		 */
		suspend fun logoutConsumer(activity: MainActivity, flag: LogoutCommand) {
			// The one-millisecond delay suspends before any logout work, letting work already
			// queued on the dispatcher run first.
			delay(1)
			activity.getCrashReporter().logWithDefaults("logoutConsumer - EXTRA_LOGOUT")
			activity.dialog?.dismiss()

			val vm = activity.getViewModel()
			vm.automaticLogoutHandler.reset()

			try {
				activity.logoutUseCase.execute()

				// The primary navigation fragment of the nav host's child manager is the screen
				// currently shown.
				val currentFragment = activity.supportFragmentManager.findNavHostFragment()
					?.childFragmentManager
					?.primaryNavigationFragment
				val result = currentFragment?.let { fragment ->
					val isLoginScreen = fragment is OnBoardingFragment || fragment is PairedLoginFragment
					val isTemporaryBlocked = fragment is TemporaryBlockedFragment
					if (isLoginScreen && fragment is PairedLoginFragment) {
						fragment.resetLoginState()
					}
					val destination = vm.resolveLogoutNavigation(isLoginScreen, flag, isTemporaryBlocked)
					val message = flag.message

					if (destination != null) {
						val navController = activity.getNavController()
						// Popping up to the graph root inclusively clears the whole back stack,
						// and single-top avoids stacking the destination on itself.
						val navOptions = NavOptions.Builder()
							.setLaunchSingleTop(true)
							.setPopUpTo(R.id.nav_graph, true)
							.build()
						navController.navigate(destination.resId, destination.args?.toBundle(), navOptions, null)
					}

					val currentDestination = activity.getNavController().currentDestination
					val currentGraph = activity.getNavController().currentDestination?.parent
					activity.getCrashReporter().logWithDefaults(
						"Navigation: User logged out: ${currentDestination?.label} in graph ${currentGraph?.label}",
						crashLogType = LogCategory.NavGraph
					)

					// An empty message shows no toast.
					if (message.isNotEmpty()) {
						Toast.makeText(activity.applicationContext, message, Toast.LENGTH_LONG).show()
					}
					Unit
				}

				// result is null only when no current fragment was found, because the let block
				// returns Unit otherwise.
				if (result == null) {
					activity.getCrashReporter().logWithDefaults("logoutConsumer - currentFragment is null")
				}
			} catch (e: Exception) {
				activity.getCrashReporter().logWithDefaults(
					"logoutConsumer - unexpected error occurred: ${e.stackTrace.contentToString()}"
				)
			} finally {
				// NonCancellable keeps the one-second wait even if the coroutine is cancelled, so
				// handled stays set for at least that long after the logout work and is then
				// always cleared.
				withContext(NonCancellable) { delay(1000) }
				NavigationFlags.handled.set(false)
			}
		}

		/**
		 * Always takes the presenter path, never the overlay; the default code 0 gives the generic
		 * title.
		 */
		fun showErrorMessage(activity: MainActivity, errorMessage: String, errorCode: Int = 0) {
			activity.showError(errorCode, errorMessage, showErrorOverlay = false)
		}
	}
}
