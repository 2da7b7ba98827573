/*
 * Checks Android runtime permissions for an activity host, a fragment host or both. The
 * constructors set the hosts, the permission list and a request code that defaults to 100. Checks
 * take the activity as context when it is set, otherwise the fragment's context.
 * getMissingPermissions filters a list down to the permissions not granted, hasPermissions tests
 * the helper's own list and logs the outcome, and shouldShowRationale reports whether any
 * permission needs an explanation. The helper does not start a request; screens that do read its
 * host, callbacks and rationale flag through the properties below.
 */
package de.talrato.c24.base.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PermissionHelper : KoinComponent {

    private var activity: Activity? = null
    private var fragment: Fragment? = null
    val permissions: Array<String>?
    val requestCode: Int

    constructor(
        activity: Activity,
        fragment: Fragment,
        permissions: Array<String>,
        requestCode: Int,
    ) {
        this.activity = activity
        this.fragment = fragment
        this.permissions = permissions
        this.requestCode = requestCode
    }

    constructor(
        activity: Activity,
        permissions: Array<String>,
        requestCode: Int = 100,
    ) {
        this.activity = activity
        this.permissions = permissions
        this.requestCode = requestCode
    }

    constructor(
        fragment: Fragment,
        permissions: Array<String>,
        requestCode: Int = 100,
    ) {
        this.fragment = fragment
        this.permissions = permissions
        this.requestCode = requestCode
    }

    private var requestInProgress = false
    val logTag = "PermissionHelperJava"
    /**
     * Fetched from Koin when the helper is built, so a CrashReporter must be registered by then or
     * construction fails.
     */
    private val logger = get<CrashReporter>()
    /**
     * No-op defaults; grantedAction, individualGrantedAction and deniedAction below hand these
     * out.
     */
    private val onPermissionGranted: () -> Unit = EmptyUnitAction
    private val onPermissionsResult: (Array<String>) -> Unit = PermissionResultIgnorer
    private val onPermissionDenied: () -> Unit = {}

    var permissionCallback: PermissionCallback? = null

    // The helper's state under the names the screens that run the request themselves read it by.

    /** The activity asking, null when only a fragment asks. */
    val hostActivity: Activity?
        get() = activity

    /** The fragment asking, null when only an activity asks. */
    val hostFragment: Fragment?
        get() = fragment

    /**
     * Exposes the Koin-provided reporter that hasPermissions logs to.
     */
    val crashReporter: CrashReporter
        get() = logger

    /** Whether a rationale was due when the request started; a denial without one then means "denied for good". */
    var shouldShowRationaleBeforeRequest: Boolean = false

    /** The permissions still to ask for (see [getMissingPermissions]). */
    fun permissionsToRequest(permissions: Array<String>?): Array<String> = getMissingPermissions(permissions)

    val grantedAction: () -> Unit
        get() = onPermissionGranted

    /** Runs the denied action; the flag (denied for good) is not passed on. */
    val deniedAction: (Boolean) -> Unit
        get() = { _ -> onPermissionDenied() }

    val individualGrantedAction: (Array<String>) -> Unit
        get() = onPermissionsResult

    /**
     * Keeps the input order, and a null list gives an empty array. For example, with CAMERA
     * granted and LOCATION not, [CAMERA, LOCATION] yields [LOCATION].
     */
    fun getMissingPermissions(requiredPermissions: Array<String>?): Array<String> {
        val missingPermissions: MutableList<String> = ArrayList()

        for (permission in requiredPermissions.orEmpty()) {
            val context = activity ?: fragment?.context
            // Without any context, such as a fragment with no context, every permission is counted
            // as missing.
            if (context == null || ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(permission)
            }
        }
        return missingPermissions.toTypedArray()
    }

    /**
     * Returns false at the first permission that is not granted or when the list is null, and true
     * otherwise, including for an empty list. Log lines join logTag and the text with no
     * separator, giving "PermissionHelperJavahasPermissions true ".
     */
    fun hasPermissions(): Boolean {
        permissions?.let {
            for (permission in it) {
                val context = activity ?: fragment?.context
                if (context == null || ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    logger.logWithDefaults("${logTag}hasPermissions false ")
                    return false
                }
            }
        } ?: run {
            logger.logWithDefaults("${logTag}hasPermissions false due to null permissions")
            return false
        }
        logger.logWithDefaults("${logTag}hasPermissions true ")
        return true
    }

    /**
     * Returns true if at least one permission wants a rationale; a null or empty list gives false.
     * When an activity is set, the fragment is never consulted.
     */
    fun shouldShowRationale(permissions: Array<String>?): Boolean {
        var shouldShow = false
        for (permission in permissions.orEmpty()) {
            if (activity != null) {
                shouldShow =
                    shouldShow or ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)
            } else {
                if (fragment?.shouldShowRequestPermissionRationale(permission) == true) {
                    shouldShow = true
                }
            }
        }
        return shouldShow
    }
}
