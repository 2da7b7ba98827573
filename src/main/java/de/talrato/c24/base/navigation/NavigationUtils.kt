package de.talrato.c24.base.navigation

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.enums.LeadType
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.util.ActionListener
import de.talrato.c24.base.util.ActionSource
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.base.util.permissions.PermissionController
import de.talrato.c24.commonui.views.snackbar.ErrorSnackBar
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

// Shared helpers of the navigation package: application-scope coroutines, snackbars, permission
// checks, and the AppNavigator calls with the arguments most callers leave at their defaults.

/**
 * The scope that outlives screens and view models, registered in Koin as "applicationScope".
 */
private val applicationScope: CoroutineScope
    get() = GlobalContext.get().get(named("applicationScope"))

/**
 * Starts [block] in the application scope, so it keeps running when the calling screen goes away.
 */
fun launchInApplicationScope(block: suspend CoroutineScope.() -> Unit): Job =
    applicationScope.launch(block = block)

/**
 * Like [launchInApplicationScope], but the work cannot be cancelled once it has started.
 */
fun launchInNonCancellableScope(block: suspend CoroutineScope.() -> Unit): Job =
    applicationScope.launch(NonCancellable, block = block)

/**
 * Runs [block] in the application scope (on its dispatcher, not the caller's) and returns its result to the caller.
 */
suspend fun <T> runInApplicationScope(block: suspend CoroutineScope.() -> T): T =
    applicationScope.async(block = block).await()

/**
 * Runs [block] to its end even when the calling coroutine is cancelled.
 */
suspend fun <T> runInNonCancellableScope(block: suspend CoroutineScope.() -> T): T =
    withContext(NonCancellable, block)

/**
 * Midnight (local time) of the day of [date], in milliseconds.
 */
fun startOfDayMillis(date: Date): Long =
    Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

/**
 * Midnight (local time) of today, in milliseconds.
 */
fun currentStartOfDayMillis(): Long = startOfDayMillis(Date())

/**
 * Shows [message] in a snackbar on this fragment's view; an error uses the app's error snackbar
 * with the generic error title. Nothing is shown while the fragment has no view.
 */
fun Fragment.showSnackbar(
    message: String,
    duration: Int = Snackbar.LENGTH_LONG,
    isError: Boolean = false,
) {
    val root = view ?: return
    if (isError) {
        ErrorSnackBar.makeErrorSnackBar(root, getString(R.string.generic_error_title), message, duration)?.show()
    } else {
        Snackbar.make(root, message, duration).show()
    }
}

@JvmName("showSnackbarOn")
fun showSnackbar(fragment: Fragment, message: String, isError: Boolean = false) =
    fragment.showSnackbar(message, isError = isError)

/**
 * Logs the user out (a logout the user asked for).
 */
fun AppNavigator.logoutUser() = logout("")

@JvmName("logoutUserWith")
fun logoutUser(navigationDelegate: AppNavigator) = navigationDelegate.logoutUser()

@JvmName("navigateBackWith")
fun navigateBack(navigationDelegate: AppNavigator) = navigationDelegate.navigateBack()

/** Opens the unpaired device-lock legitimation (autoident), with a back button. */
fun AppNavigator.navigateToUnpairedDeviceLock(deviceUnlockUuid: String? = null) =
    navigateToUnpairedDeviceLockAutoident(deviceUnlockUuid, true)

@JvmName("popBackStackFirstWith")
fun popBackStackFirst(navigationDelegate: AppNavigator, destinationIds: List<Int>) =
    navigationDelegate.popBackStackFirst(destinationIds)

@JvmName("navigateToNextAccountStepWith")
fun navigateToNextAccountStep(navigationDelegate: AppNavigator) = navigationDelegate.navigateToNextAccountStep()

@JvmName("navigateToSsoAuthWith")
fun navigateToSsoAuth(
    navigationDelegate: AppNavigator,
    isFromOnboarding: Boolean = false,
    ssoFeatureType: SsoFeatureType,
    addSsoLoginScreenToBackStack: Boolean = false,
    entryFragmentId: Int = 0,
    navigateToOverviewScreen: Boolean = false,
    navigateToBusinessDetails: Boolean = false,
) = navigationDelegate.navigateToSsoAuth(
    isFromOnboarding,
    ssoFeatureType,
    addSsoLoginScreenToBackStack,
    entryFragmentId,
    navigateToOverviewScreen,
    navigateToBusinessDetails,
)

@JvmName("navigateToPocketCreationWith")
fun navigateToPocketCreation(navigationDelegate: AppNavigator, accountState: AccountState?) =
    navigationDelegate.navigateToPocketCreation(accountState)

/**
 * Removes the child view with [id] from this view group, if there is one.
 */
fun ViewGroup.removeViewById(id: Int) {
    findViewById<android.view.View>(id)?.let { removeView(it) }
}

@JvmName("removeViewByIdFrom")
fun removeViewById(root: ViewGroup, id: Int) = root.removeViewById(id)

/**
 * Adds a [ComposeView] with [id] that shows [create] over the whole group (a view with that id
 * already in the group is replaced). A back press while it shows runs [onDismiss]; the caller
 * takes the view away again with [removeViewById] and the same id.
 */
fun ViewGroup.addComposeView(create: @Composable () -> Unit, onDismiss: () -> Unit, id: Int) {
    removeViewById(id)
    val composeView = ComposeView(context).apply {
        this.id = id
        setContent {
            BackHandler(onBack = onDismiss)
            create()
        }
    }
    addView(composeView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}

@JvmName("addComposeViewTo")
fun addComposeView(root: ViewGroup, content: @Composable () -> Unit, onClose: () -> Unit, id: Int) =
    root.addComposeView(content, onClose, id)

/**
 * Shows the temporary block dialog ([dialogData], or the screen's default one when null) for
 * [waitingTime] milliseconds; [onFinish] runs when the block is over.
 */
fun DelayedActionScheduler.showMessageWithDefaults(
    waitingTime: Number,
    dialogData: DialogData? = null,
    onFinish: () -> Unit = {},
) = postDelayed(waitingTime.toLong(), dialogData, onFinish)

@JvmName("showMessageWithDefaultsOn")
fun showMessageWithDefaults(scheduler: DelayedActionScheduler, waitingTime: Number) =
    scheduler.showMessageWithDefaults(waitingTime)

/**
 * An automatic logout (session expired or invalid) with [message] for the login screen.
 */
fun ActionListener.showAutomaticMessage(message: String = "") = onAction(ActionSource.Automatic, message)

@JvmName("showAutomaticMessageWith")
fun showAutomaticMessage(listener: ActionListener, message: String = "") = listener.showAutomaticMessage(message)

/**
 * Logs out through [handler] as if the user asked for it, showing [message] afterwards.
 */
fun logoutWithMessage(handler: ActionListener, message: String) = handler.onAction(ActionSource.Manual, message)

fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Whether the contacts permission was denied once, so its rationale is to be shown before asking
 * again.
 */
fun Fragment.shouldShowContactsRationale(): Boolean =
    shouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS)

@JvmName("shouldShowContactsRationaleFor")
fun shouldShowContactsRationale(fragment: Fragment): Boolean = fragment.shouldShowContactsRationale()

/**
 * The outcome of a permission request: granted, denied once (the request can be shown again), or
 * denied with "don't ask again".
 */
fun permissionStatus(shouldShowRationale: Boolean, permissionGranted: Boolean): PermissionResult = when {
    permissionGranted -> PermissionResult.GRANTED
    shouldShowRationale -> PermissionResult.NOT_GRANTED
    else -> PermissionResult.NEVER_ASK_SELECTED
}

/**
 * Hands the result of a permission request to [controller]: it reads the permission states again,
 * and a denied request is reset so it can be asked for again later.
 */
fun handlePermissionResult(controller: PermissionController, isGranted: Boolean, context: Context) {
    controller.updatePermissions(context)
    if (!isGranted) controller.resetPermissionRequest()
}

/**
 * Runs [block] with all three values when none of them is null.
 */
inline fun <A : Any, B : Any, C : Any, R> safeLet(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null

/**
 * Runs [block] with both values when neither of them is null.
 */
inline fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

inline fun <A : Any, B : Any, C : Any, R> invokeIfAllNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    safeLet(a, b, c, block)

inline fun <A : Any, B : Any, R> invokeIfBothNotNull(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

/**
 * The navigation helpers above, for callers that reach them through the class name.
 */
object NavigationUtils {
    @JvmStatic
    fun launchInApplicationScope(block: suspend CoroutineScope.() -> Unit): Job =
        de.talrato.c24.base.navigation.launchInApplicationScope(block)

    @JvmStatic
    fun launchInNonCancellableScope(block: suspend CoroutineScope.() -> Unit): Job =
        de.talrato.c24.base.navigation.launchInNonCancellableScope(block)

    @JvmStatic
    @JvmOverloads
    fun popBackStackTo(
        navigationDelegate: AppNavigator,
        destinationId: Int? = null,
        inclusive: Boolean = false,
        bundle: Bundle? = null,
        alternativeNavigation: () -> Unit = {},
    ) = navigationDelegate.popBackStack(destinationId, inclusive, bundle, alternativeNavigation)

    /**
     * [popBackStackTo] with a mask of the arguments left at their defaults (bit 1 destinationId,
     * bit 2 inclusive, bit 4 bundle, bit 8 alternativeNavigation), under the
     * `popBackStackTo$default` name that Java callers use.
     */
    @JvmStatic
    @JvmName("popBackStackTo\$default")
    fun popBackStackToWithDefaults(
        navigationDelegate: AppNavigator,
        destinationId: Int?,
        inclusive: Boolean,
        bundle: Bundle?,
        alternativeNavigation: (() -> Unit)?,
        defaults: Int,
    ) = navigationDelegate.popBackStack(
        if (defaults and 1 != 0) null else destinationId,
        if (defaults and 2 != 0) false else inclusive,
        if (defaults and 4 != 0) null else bundle,
        if (defaults and 8 != 0 || alternativeNavigation == null) ({}) else alternativeNavigation,
    )

    @JvmStatic
    fun logoutUser(navigationDelegate: AppNavigator) = navigationDelegate.logoutUser()

    @JvmStatic
    fun currentStartOfDayMillis(): Long = de.talrato.c24.base.navigation.currentStartOfDayMillis()

    @JvmStatic
    fun startOfDayMillis(date: Date): Long = de.talrato.c24.base.navigation.startOfDayMillis(date)

    @JvmStatic
    @JvmOverloads
    fun showSnackbar(fragment: Fragment, message: String, isError: Boolean = false) =
        fragment.showSnackbar(message, isError = isError)

    @JvmStatic
    fun handlePermissionResult(controller: PermissionController, isGranted: Boolean, context: Context) =
        de.talrato.c24.base.navigation.handlePermissionResult(controller, isGranted, context)

    @JvmStatic
    fun permissionStatus(shouldShowRationale: Boolean, permissionGranted: Boolean): PermissionResult =
        de.talrato.c24.base.navigation.permissionStatus(shouldShowRationale, permissionGranted)

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean = context.hasPermission(permission)

    @JvmStatic
    fun shouldShowContactsRationale(fragment: Fragment): Boolean = fragment.shouldShowContactsRationale()

    @JvmStatic
    fun removeViewById(root: ViewGroup, id: Int) = root.removeViewById(id)

    @JvmStatic
    fun addComposeView(root: ViewGroup, create: @Composable () -> Unit, onDismiss: () -> Unit, id: Int) =
        root.addComposeView(create, onDismiss, id)

    @JvmStatic
    @JvmOverloads
    fun navigateToSsoAuth(
        navigationDelegate: AppNavigator,
        isFromOnboarding: Boolean = false,
        ssoFeatureType: SsoFeatureType,
        addSsoLoginScreenToBackStack: Boolean = false,
        entryFragmentId: Int = 0,
        navigateToOverviewScreen: Boolean = false,
        navigateToBusinessDetails: Boolean = false,
    ) = de.talrato.c24.base.navigation.navigateToSsoAuth(
        navigationDelegate,
        isFromOnboarding,
        ssoFeatureType,
        addSsoLoginScreenToBackStack,
        entryFragmentId,
        navigateToOverviewScreen,
        navigateToBusinessDetails,
    )

    @JvmStatic
    fun navigateToPocketCreation(navigationDelegate: AppNavigator, accountState: AccountState?) =
        navigationDelegate.navigateToPocketCreation(accountState)

    @JvmStatic
    @JvmOverloads
    fun navigateToNextAccountStep(navigationDelegate: AppNavigator, arguments: Bundle? = null) =
        navigationDelegate.navigateToNextAccountStep(null, arguments)

    @JvmStatic
    @JvmOverloads
    fun navigateToSignUpEmail(
        navigationDelegate: AppNavigator,
        entryPoint: AccountSignUpEntryPoint = AccountSignUpEntryPoint.Regular,
        isAdjustment: Boolean = false,
        leadType: LeadType = LeadType.Check24Giro,
    ) = navigationDelegate.navigateToSignUpEmail(entryPoint, isAdjustment, leadType)
}
