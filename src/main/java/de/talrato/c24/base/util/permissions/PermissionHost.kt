package de.talrato.c24.base.util.permissions

import androidx.activity.result.ActivityResultLauncher
import de.talrato.c24.base.pages.BasePageViewModel

/**
 * A fragment that asks for permissions for its view model: [permissionLauncher] is the launcher
 * it registered before creation, [viewModel] the controller that decides when to ask.
 */
interface PermissionHost<out T : BasePageViewModel> {
    val viewModel: T

    val permissionLauncher: ActivityResultLauncher<String>
}
