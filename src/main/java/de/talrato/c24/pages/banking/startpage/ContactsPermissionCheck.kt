/*
 * Maps the contacts permission state onto a PermissionResult and hands exactly one result to the
 * start page view model per call.
 */
package de.talrato.c24.pages.banking.startpage

import android.Manifest
import de.talrato.c24.base.navigation.hasPermission
import de.talrato.c24.base.navigation.shouldShowContactsRationale
import de.talrato.c24.base.util.PermissionResult

suspend fun ContactsPermissionCheck(fragment: StartPageFragment) {
    val context = fragment.context

    when {
        // A null context, as when the fragment is not attached, skips this branch and falls
        // through to the rationale check.
        context != null && context.hasPermission(Manifest.permission.READ_CONTACTS) -> {
            fragment.viewModel.onContactBookPermissionResult(PermissionResult.GRANTED)
        }

        // Checked only when the permission is not held or there is no context.
        shouldShowContactsRationale(fragment) -> {
            fragment.viewModel.onContactBookPermissionResult(PermissionResult.NEVER_ASK_SELECTED)
        }

        else -> {
            fragment.viewModel.onContactBookPermissionResult(PermissionResult.NOT_GRANTED)
        }
    }
}
