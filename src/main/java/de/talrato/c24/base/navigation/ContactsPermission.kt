package de.talrato.c24.base.navigation

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import de.talrato.c24.base.util.PermissionResult

/**
 * Registers the READ_CONTACTS request of [fragment]; launch it with
 * `Manifest.permission.READ_CONTACTS`. [onActivityResult] gets the outcome: granted, denied
 * (the request may be shown again) or denied with "don't ask again". Like every
 * registerForActivityResult call, this must run before the fragment is created (a field
 * initializer, onAttach or onCreate).
 */
fun registerContactsPermissionLauncher(
    fragment: Fragment,
    onActivityResult: (PermissionResult) -> Unit,
): ActivityResultLauncher<String> =
    fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onActivityResult(permissionStatus(fragment.shouldShowContactsRationale(), granted))
    }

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
