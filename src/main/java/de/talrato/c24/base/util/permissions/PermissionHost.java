/*
 * Exposes a host's view model and its permission ActivityResultLauncher. The type parameter must
 * be both a BasePageViewModel and a PermissionController.
 */
package de.talrato.c24.base.util.permissions;

import androidx.activity.result.ActivityResultLauncher;

import de.talrato.c24.base.pages.BasePageViewModel;

import kotlin.Metadata;

@Metadata
public interface PermissionHost<T extends BasePageViewModel & PermissionController> {
    BasePageViewModel getViewModel();

    ActivityResultLauncher getPermissionLauncher();
}
