package de.talrato.c24

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.provider.MediaStore
import android.provider.Settings
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import bankserver.BankServer
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.NavigationFlags
import de.talrato.c24.base.navigation.NavigationState
import de.talrato.c24.base.util.CoroutineDispatchersImpl
import de.talrato.c24.base.util.PreferenceStore
import de.talrato.c24.base.util.ServiceDependencies
import de.talrato.c24.commonui.listeners.DebouncedClickListener
import de.talrato.c24.commonui.views.pininputview.PinInputView
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.pages.onboarding.OnBoardingFragment
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import de.talrato.c24.pages.pairing.biometrics.PairingBiometricsFragment
import de.talrato.c24.pages.pairing.cardcode.PairingCardCodeFragment
import de.talrato.c24.pages.pairing.phonenumberverification.PairingPhoneNumberVerificationFragment
import de.talrato.c24.pages.pairing.textnecessary.PairingTextNecessaryFragment
import de.talrato.c24.pages.pairing.textphonelinked.PairingTextPhoneLinkedFragment
import de.talrato.c24.pages.startup.SplashScreenActivity
import host.MediaStoreStandIn
import java.lang.reflect.Method
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowContentResolver

/**
 * The application class of the tests that start the app. It does first what a device does before
 * Application.onCreate: the host JVM has no AndroidKeyStore (the preference store's EncryptedSharedPreferences needs
 * one), a device has an ANDROID_ID (the app's request headers name it), a device's app info names the app's process
 * (Robolectric leaves ApplicationInfo.processName null once the manifest's application holds a meta-data, and
 * WorkManager, which compares it with the running process's name, then takes itself for a secondary process and runs
 * no work), and Robolectric creates the manifest's providers (androidx.startup's, whose initializer starts WorkManager,
 * FirebaseInitProvider) only after onCreate: their work runs here first. Each test gets its own bank server stand-in on
 * a free local port, stopped after the test; the app reaches it through its own MIDDLEWARE_URL and UPLOAD_URL settings,
 * written before Koin reads them. An earlier start in the same JVM leaves Koin, FirebaseApp and the static navigation
 * state behind; WorkManager starts anew.
 */
class StartApplication : C24Application(), TestLifecycleApplication {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        applicationInfo.processName = packageName
        freshWorkManager()
        forgetFileProviderPaths()
        // a new process starts with no tap on record (an earlier test's last tap, less than half a second ago on the wall
        // clock, would have the debounce drop this test's first tap)
        DebouncedClickListener.lastClickTime = 0
        startDeclaredInitializers()
        runCatching { FirebaseApp.initializeApp(this) }
        // the device's media store, whose downloads the identification SDK keeps its documents in (stubs/host)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MediaStoreStandIn().apply { attachInfo(this@StartApplication, ProviderInfo().apply { authority = MediaStore.AUTHORITY }) })
        server = BankServer().start()
        // the ident flows ask whether the video ident's agents work now: in tests they do at any hour
        bank.state.legiHours = 0 until 24
        val preferences = PreferenceStore(ServiceDependencies().apply { context = this@StartApplication; gson = Gson(); dispatchers = CoroutineDispatchersImpl() })
        preferences.putString("MIDDLEWARE_URL", bank.url)
        preferences.putString("UPLOAD_URL", bank.url)
        GlobalContext.stopKoin()
        resetNavigationState()
        resumeComposeDispatcher()
        cancelEarlierCompositions()
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) {
        // The app's screen ends with the test: an endless animation of it would run on in the next test's frames.
        runCatching { mainController?.pause()?.stop()?.destroy() }
        mainController = null
        stoppedControllers.onEach { runCatching { it.destroy() } }.clear()
        bank.stop()
    }
}

/**
 * A new process starts without WorkManager. An earlier test's instance would stay with the connectivity of that test:
 * its network tracker, once started there for a work that waited on the network, keeps its callback in that test's
 * connectivity shadow, which Robolectric clears, and a work of this test that waits on the network would never run.
 */
/**
 * FileProvider keeps each authority's paths for the process, made from the first app's directories; each test's app has
 * directories of its own, so an earlier test's paths would refuse this test's files (as if outside the provider's roots).
 */
fun forgetFileProviderPaths() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}

/**
 * The manifest's androidx.startup provider as a device creates it before Application.onCreate, in a new process (no
 * initializer has run in it yet): it runs the initializers that its meta-data names (WorkManagerInitializer). The provider
 * that Robolectric creates after onCreate finds them done.
 */
fun Context.startDeclaredInitializers() {
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    InitializationProvider().attachInfo(this, packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), 0))
}

fun freshWorkManager() {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}

/**
 * Compose's UI dispatcher is one for the JVM; an earlier test's end drops the main looper's queue with the dispatcher's
 * scheduled frame and trampoline in it, and the dispatcher, which marks them as scheduled, then never schedules again.
 * Each start begins with nothing scheduled.
 */
fun resumeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (name in listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
        AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }
}

/**
 * Compositions of an earlier test's screens that no test ended (a dialog's, another activity's) stop: their endless
 * animations would otherwise ask for frame after frame, and the looper of this test would never be idle.
 */
fun cancelEarlierCompositions() {
    Recomposer.runningRecomposers.value.forEach { info ->
        (info.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(info) as Recomposer).cancel()
    }
}

private var server: BankServer? = null

/** The bank server stand-in of the running test; its `state` holds the customer, sessions, SMS codes, accounts. */
val bank: BankServer get() = server!!

/** Lets the main looper and the app's background work run for about [seconds] seconds. */
fun idle(seconds: Int = 10) = repeat(seconds) {
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/**
 * Lets the main looper and the app's background work run until [done] holds, for at most [seconds] seconds of real time
 * (each step lets 100 ms of the app's clock pass; a loaded machine runs the app's background work slower); fails when it
 * doesn't hold by then.
 */
fun idleUntil(seconds: Int = 30, what: () -> String = { "" }, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < deadline) {
        if (done()) return
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    check(done()) { "not reached within $seconds s ${what()}" }
}

/** Idles until the activity's navigation shows the fragment class [screen]. */
fun MainActivity.idleUntilScreen(screen: Class<out Fragment>, seconds: Int = 30) =
    idleUntil(seconds, { "${screen.simpleName}: the screen is ${runCatching { destination() }.getOrNull()}" }) { runCatching { destination() == screen.name && screen.isInstance(screen()) && screen().view != null }.getOrDefault(false) }

/**
 * The launcher start: the splash screen's root check finds the host's su binary, so on a new install the app warns
 * first and goes on once the warning is confirmed (it doesn't warn again for 30 days); then MainActivity opens the
 * start graph that fits the device (onboarding on a new install, the paired login on a paired device).
 */
fun startFromLauncher(): MainActivity {
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true || shadowOf(splash).peekNextStartedActivity() != null }
    ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.let { touch(it) }
    idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().also { mainController = it }.get()
}

private var mainController: ActivityController<MainActivity>? = null

/**
 * An intent that reaches the running app (a link, a share, a notification's, a shortcut's): the system resolves it by the
 * manifest, and MainActivity, running and singleTask, gets it as a new intent. It fails when no filter of MainActivity
 * takes it.
 */
fun MainActivity.receive(intent: Intent) {
    val target = resolvedActivity(intent)
    check(target.name == MainActivity::class.java.name && target.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) { "not the running MainActivity but ${target.name} (launch mode ${target.launchMode}) takes $intent" }
    mainController!!.newIntent(intent)
}

/**
 * The app's activity that the system starts for [intent]: an explicit intent names it, an implicit one (which the system
 * starts with the default category) is resolved by the activities' intent filters in the manifest. Fails when none takes it.
 */
fun Context.resolvedActivity(intent: Intent): ActivityInfo {
    val started = if (intent.component == null) Intent(intent).addCategory(Intent.CATEGORY_DEFAULT) else intent
    return checkNotNull(packageManager.queryIntentActivities(started, 0).firstOrNull { it.activityInfo.packageName == packageName }?.activityInfo) { "no activity of the app takes $intent" }
}

/**
 * Another app ([caller]) starts the app for a result with [intent] (Google Pay's approval): the system resolves it by the
 * manifest's filters and, as a start for a result doesn't bring the running singleTask MainActivity's task forward, creates
 * a new MainActivity that knows its caller. The running one stays behind, stopped.
 */
fun MainActivity.startedForResult(intent: Intent, caller: String): MainActivity {
    check(resolvedActivity(intent).name == MainActivity::class.java.name) { "not MainActivity takes $intent" }
    mainController!!.pause().stop().also { stoppedControllers += it }
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
    shadowOf(controller.get()).setCallingPackage(caller)
    return controller.setup().also { mainController = it }.get()
}

private val stoppedControllers = mutableListOf<ActivityController<MainActivity>>()

/** The launcher start of a new install, up to the onboarding screen. */
fun startToOnboarding(): MainActivity = startFromLauncher().apply { idleUntilScreen(OnBoardingFragment::class.java) }

/** The app closed (its session ends with its main screen) and started again from the launcher, as a new process. */
fun MainActivity.restartApp(): MainActivity {
    finish()
    mainController?.pause()?.stop()?.destroy()
    shadowOf(Looper.getMainLooper()).idle()
    resetNavigationState()
    return startFromLauncher()
}

/** The user leaves the app for another one and comes back to it: its main screen is stopped and started again. */
fun MainActivity.leaveAndReturn() {
    mainController!!.pause().stop()
    idle(1)
    mainController!!.restart().resume()
}

/** The static navigation state of an earlier start: its last route would count as a repeat and be dropped. */
private fun resetNavigationState() {
    NavigationState.lastRoute = ""
    NavigationState.lastNavigationTime = 0L
    NavigationFlags.handled.set(false)
}

/** The fragment that the activity's navigation host shows. */
fun MainActivity.screen(): Fragment =
    (supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).childFragmentManager.fragments.last()

/** The class name of the current navigation destination. */
fun MainActivity.destination(): String = (getNavController().currentDestination as FragmentNavigator.Destination).className

/** The code of the last SMS that the server sent for [purpose] ("pairing", ...), once it has sent one. */
fun smsCode(purpose: String): String {
    idleUntil { synchronized(bank.state) { bank.state.sms.any { it.purpose == purpose } } }
    return synchronized(bank.state) { bank.state.sms.last { it.purpose == purpose }.code }
}

/** Taps the view [id] of the current screen. */
fun MainActivity.click(id: Int) = touch(screen().requireView().findViewById<View>(id))

/**
 * Taps [view] as a finger does: once the app has settled, the view is brought into sight (its scrolling parents scroll
 * to it), then a down and an up event at the middle of its visible area go to its window's root (a dialog's or a
 * sheet's window included), which hands them on as the window does a finger's. Fails when the view has no visible area
 * in its window, or when the touch reaches no listener, or another view's than that of [view] or of a clickable parent.
 */
fun touch(view: View) {
    settle()
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // The window draws a frame, as a device's does before a finger sees the view (here none draws by itself): what moves
    // only while a frame draws (View.computeScroll, as a pager's scroll to its tapped tab) comes to where it is by now.
    view.rootView.let { it.draw(Canvas(Bitmap.createBitmap(maxOf(it.width, 1), maxOf(it.height, 1), Bitmap.Config.ARGB_8888))) }
    val visible = Rect()
    check(view.isShown && view.getGlobalVisibleRect(visible) && !visible.isEmpty) { "${view.described()} has no visible area in its window" }
    val root = view.rootView
    val time = SystemClock.uptimeMillis()
    val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, visible.exactCenterX(), visible.exactCenterY(), 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
    val taken = root.dispatchTouchEvent(down)
    val touched = touchedView(root)
    val up = MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, visible.exactCenterX(), visible.exactCenterY(), 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
    if (!taken || !touched.listensToTaps() || (touched !== view && !touched.isAncestorOf(view))) {
        root.dispatchTouchEvent(MotionEvent.obtain(up).apply { action = MotionEvent.ACTION_CANCEL })
        error("the touch on ${view.described()} at $visible ${if (taken) "reached ${touched.described()}" else "reached no listener"}")
    }
    root.dispatchTouchEvent(up)
    shadowOf(Looper.getMainLooper()).idle()
}

private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
private val touchTargetChild = Class.forName("android.view.ViewGroup\$TouchTarget").getDeclaredField("child").apply { isAccessible = true }

/** The view that took the touch just sent to [root]: down the chain of each group's first touch target. */
private fun touchedView(root: View): View {
    var view = root
    while (view is ViewGroup) view = touchTargetChild.get(firstTouchTarget.get(view) ?: break) as View
    return view
}

private fun View.isAncestorOf(other: View): Boolean = generateSequence(other.parent) { it.parent }.any { it === this }

private val listenerInfo = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
private val touchListener = Class.forName("android.view.View\$ListenerInfo").getDeclaredField("mOnTouchListener").apply { isAccessible = true }

/** A click, item click or touch listener, a check to toggle, a tab (which selects itself on its click), or a link in the text. */
private fun View.listensToTaps() = hasOnClickListeners() || this is Checkable || (this as? AdapterView<*>)?.onItemClickListener != null ||
    this is TabLayout.TabView ||
    listenerInfo.get(this)?.let { touchListener.get(it) } != null ||
    (this as? TextView)?.let { it.movementMethod is LinkMovementMethod && (it.text as? Spanned)?.getSpans(0, it.text.length, ClickableSpan::class.java)?.isNotEmpty() == true } == true

private fun View.described(): String =
    "${javaClass.simpleName}${if (id != View.NO_ID) " #" + runCatching { resources.getResourceEntryName(id) }.getOrDefault(id.toString()) else ""}${(this as? TextView)?.text?.let { " \"$it\"" } ?: ""}"

/**
 * Lets the app settle before a user's action, as a user's reaction time does: the background work that is due posts
 * its results and a frame draws them, so the action takes the screen's current handlers, not those of a frame before.
 * A user's next tap comes after the app's tap debounce (DebouncedClickListener drops a tap within half a second, on the
 * wall clock, of the last one anywhere; a fast machine reaches the next tap sooner). Then the activity hears of the
 * user's touch, as a tap on a device tells it (its inactivity timer starts anew).
 */
fun settle() {
    repeat(3) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    val sinceLastTap = System.currentTimeMillis() - DebouncedClickListener.lastClickTime
    if (sinceLastTap in 0 until 500) Thread.sleep(500 - sinceLastTap)
    mainController?.get()?.onUserInteraction()
}

/** The seeded customer's phone number as a user types it (0170...). */
val typedPhoneNumber: String get() = "0" + bank.state.customer.phoneNumber.removePrefix("+49")

/**
 * A new install's login with the seeded customer up to the start page: onboarding, the unpaired login (phone number
 * and PIN), the pairing (card code, then the SMS code that the server sent, read from its state; biometrics skipped),
 * the linked-phone confirmation, then the start page with the customer's accounts.
 */
fun loginToStartPage(): MainActivity = loginFrom(startToOnboarding())

/** Logs in from [main]'s onboarding; [untilStartPage] false returns once the PIN is typed (a sheet may cover the start page). */
fun loginFrom(main: MainActivity, untilStartPage: Boolean = true): MainActivity {
    main.click(R.id.loginButton)
    main.idleUntilScreen(UnpairedLoginFragment::class.java)
    main.screen().requireView().findViewById<EditText>(R.id.phoneNumberInput).setText(typedPhoneNumber)
    main.screen().requireView().findViewById<EditText>(R.id.pinNumberInput).setText(bank.state.customer.pin)
    main.click(R.id.loginButton)
    main.idleUntilScreen(PairingTextNecessaryFragment::class.java)
    main.click(R.id.nextButton)
    main.idleUntilScreen(PairingCardCodeFragment::class.java)
    main.screen().requireView().findViewById<EditText>(R.id.cardCodeInput).setText(bank.state.customer.cardCode)
    main.click(R.id.nextButton)
    main.idleUntilScreen(PairingPhoneNumberVerificationFragment::class.java)
    main.screen().requireView().findViewById<PinInputView>(R.id.verificationCode).setText(smsCode("pairing"))
    main.idleUntilScreen(PairingBiometricsFragment::class.java)
    main.click(R.id.skipButton)
    main.idleUntilScreen(PairingTextPhoneLinkedFragment::class.java)
    main.clickText(main.getString(R.string.next))
    main.idleUntilScreen(PairedLoginFragment::class.java)
    main.typeDigits(bank.state.customer.pin)
    if (untilStartPage) main.idleUntilScreen(StartPageFragment::class.java)
    return main
}

/** Types [digits] on the keyboard into the focused input (the paired login's PIN), once the screen has taken focus. */
fun MainActivity.typeDigits(digits: String) {
    idleUntil { window.decorView.findFocus() != null }
    // The paired login sends the PIN with the stored user's phone number, which it loads as it opens (its welcome names the user).
    (screen() as? PairedLoginFragment)?.let { login -> idleUntil { login.viewModel.userData != null } }
    digits.forEach { digit ->
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_0 + (digit - '0'))) }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The semantics nodes of every shown Compose view on the activity's screen, merged as a user sees them. */
fun MainActivity.composeNodes(): List<SemanticsNode> {
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    return views(window.decorView).filter { it.isShown }.filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
}

/** Clicks the Compose element that shows [text]. */
fun MainActivity.clickText(text: String) {
    settle()
    val node = composeNodes().first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && SemanticsActions.OnClick in node.config }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * The main screen that the app started anew (a link's navigation deep link opens its screen in a new task): the running
 * one ends, as clearing its task ends it, and the started one runs in its place.
 */
fun MainActivity.continueInStartedActivity(): MainActivity {
    idleUntil { shadowOf(application).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    finish()
    mainController?.pause()?.stop()?.destroy()
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(application).nextStartedActivity).setup().also { mainController = it }.get()
}

/** Pulls [swipe] down as a finger does, from its top by a third of the screen, and lets go. */
fun MainActivity.pull(swipe: SwipeRefreshLayout) {
    settle()
    val at = IntArray(2).also { swipe.getLocationInWindow(it) }
    val x = at[0] + swipe.width / 2f
    val y = at[1] + 10f
    val time = SystemClock.uptimeMillis()
    val root = swipe.rootView
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    (1..20).forEach { root.dispatchTouchEvent(MotionEvent.obtain(time, time + it * 10L, MotionEvent.ACTION_MOVE, x, y + it * 40f, 0)) }
    root.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, y + 800f, 0))
    // the spinner's move to its place is an animation, which runs as the window draws its frames
    val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root)
    val drawingTime = attachInfo.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
    repeat(20) {
        drawingTime.setLong(attachInfo, SystemClock.uptimeMillis())
        root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
