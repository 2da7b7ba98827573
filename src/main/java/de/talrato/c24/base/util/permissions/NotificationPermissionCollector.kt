package de.talrato.c24.base.util.permissions

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import de.talrato.c24.base.pages.BasePageFragment
import kotlinx.coroutines.flow.FlowCollector

class NotificationPermissionCollector(
    private val viewModelProvider: PermissionHost<*>,
    private val fragment: BasePageFragment<*, *>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val context = fragment.context
        // Each emission re-checks in this order: granted, then rationale, then the system prompt.
        // A detached fragment, with a null context, skips the granted branch. The cast needs the
        // view model to implement PermissionController.
        when {
            context != null &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED -> {
                (viewModelProvider.viewModel as PermissionController).requestPermissions(fragment.requireActivity())
            }

            fragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                (viewModelProvider.viewModel as PermissionController).onPermissionDenied()
            }

            else -> {
                viewModelProvider.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }
}
