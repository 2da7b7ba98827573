/*
 * Turns each emitted signal into a check of the contacts permission and reports exactly one
 * PermissionResult to the fragment's view model.
 */
package de.talrato.c24.pages.more

import android.Manifest
import de.talrato.c24.base.navigation.hasPermission
import de.talrato.c24.base.navigation.shouldShowContactsRationale
import de.talrato.c24.base.util.PermissionResult
import kotlinx.coroutines.flow.FlowCollector

/** Reports the current contacts permission state to the view model. */
class ContactsPermissionCollector(private val fragment: MoreTabFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val context = fragment.context
        // Branches are tried in order, so a granted permission wins even when a rationale would
        // also apply. A null context skips the grant check and falls through to the rationale
        // test.
        when {
            context != null && context.hasPermission(Manifest.permission.READ_CONTACTS) ->
                fragment.viewModel.handleContactBookPermission(
                    PermissionResult.GRANTED,
                )
            fragment.shouldShowContactsRationale() ->
                fragment.viewModel.handleContactBookPermission(
                    PermissionResult.NEVER_ASK_SELECTED,
                )
            else ->
                fragment.viewModel.handleContactBookPermission(
                    PermissionResult.NOT_GRANTED,
                )
        }
    }
}
