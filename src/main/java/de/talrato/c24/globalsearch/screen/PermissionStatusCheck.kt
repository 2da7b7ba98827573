/*
 * Reads a permission's current status and reports exactly one result to the navigator's
 * onResultClicked. A granted status maps to GRANTED, a denied status that should show a rationale
 * maps to NEVER_ASK_SELECTED, and any other denied status maps to NOT_GRANTED.
 */
package de.talrato.c24.globalsearch.screen

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

@OptIn(ExperimentalPermissionsApi::class)
internal class PermissionStatusCheck(
    private val permissionState: PermissionState,
    private val viewModel: GlobalSearchNavigator
) {
    suspend fun run() {
        val status = permissionState.status
        // Granted is tested first. shouldShowRationale only decides between the two denied
        // results, and the else branch catches a denial with no rationale requested.
        when {
            status.isGranted -> {
                viewModel.onResultClicked(PermissionResult.GRANTED)
            }

            status.shouldShowRationale -> {
                viewModel.onResultClicked(PermissionResult.NEVER_ASK_SELECTED)
            }

            else -> {
                viewModel.onResultClicked(PermissionResult.NOT_GRANTED)
            }
        }
    }
}
