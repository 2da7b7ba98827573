/*
 * Launches a coroutine in the given scope that, on every Unit emitted by the flow, checks the
 * permission's current status and reports the result to the navigator. run returns as soon as the
 * coroutine is launched. Collection then lasts until the scope is cancelled or the flow completes.
 */
package de.talrato.c24.globalsearch.screen

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
internal class PermissionFlowCollector(
    private val scope: CoroutineScope,
    private val flow: Flow<Unit>,
    private val permissionState: PermissionState,
    private val viewModel: GlobalSearchNavigator
) {
    fun run() {
        scope.launch {
            flow.collect {
                // A fresh check is built for each emission, so the status reported is the one at
                // that moment, not the one at launch.
                PermissionStatusCheck(permissionState, viewModel).run()
            }
        }
    }
}
