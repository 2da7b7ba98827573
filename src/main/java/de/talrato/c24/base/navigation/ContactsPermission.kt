package de.talrato.c24.base.navigation

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.base.util.PermissionSettingsContract
import java.lang.ref.WeakReference

/**
 * Registers the way back to the contacts permission after it was denied: launched with `Unit`
 * (after a "go to settings" dialog), it opens the app's settings page, and [onActivityResult] gets
 * the permission status read again once the user returns. Like every registerForActivityResult
 * call, this must run before the fragment is created (a field initializer, onAttach or onCreate).
 */
fun registerContactsPermissionLauncher(
    fragment: Fragment,
    onActivityResult: (PermissionResult) -> Unit,
): ActivityResultLauncher<Unit> =
    fragment.registerForActivityResult(
        PermissionSettingsContract(WeakReference(fragment), Manifest.permission.READ_CONTACTS),
        onActivityResult,
    )

/** The receiver form of [registerContactsPermissionLauncher]. */
@JvmName("registerContactsPermissionLauncherOn")
fun Fragment.registerContactsPermissionLauncher(
    onActivityResult: (PermissionResult) -> Unit,
): ActivityResultLauncher<Unit> = registerContactsPermissionLauncher(this, onActivityResult)

/**
 * The READ_CONTACTS request of [fragment] for callers that set it up once the fragment already
 * exists (e.g. from its view's lifecycle scope): it registers with the activity's result registry,
 * which takes registrations at any time. The key is per fragment class, so a new registration
 * replaces the previous one of the same screen.
 */
fun requestContactsPermission(
    fragment: Fragment,
    onActivityResult: (PermissionResult) -> Unit,
): ActivityResultLauncher<String> =
    fragment.requireActivity().activityResultRegistry.register(
        "${Manifest.permission.READ_CONTACTS}#${fragment.javaClass.name}",
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        onActivityResult(permissionStatus(fragment.shouldShowContactsRationale(), granted))
    }

/** The receiver form of [requestContactsPermission]. */
@JvmName("requestContactsPermissionOn")
fun Fragment.requestContactsPermission(
    onActivityResult: (PermissionResult) -> Unit,
): ActivityResultLauncher<String> = requestContactsPermission(this, onActivityResult)
