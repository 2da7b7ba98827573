/*
 * Handles the outcome of a camera permission request. A grant runs the optional onGranted
 * callback. A denial opens the camera permission dialog with the given text resources and
 * navigator, but only when the fragment reports that no rationale should be shown.
 */
package de.talrato.c24.security.utils

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import android.Manifest
import androidx.activity.result.ActivityResultCallback
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.util.PluralStringResources

class CameraPermissionCallback(
    private val fragment: BasePageFragment<*, *>,
    private val permissionHelper: SecurityStatus,
    private val textProvider: PluralStringResources,
    private val navigationDelegate: AppNavigator,
    private val onGranted: (() -> Unit)?
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        // A denial for which a rationale should be shown matches no branch, so nothing happens.
        when {
            !result
            && !fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            -> {
                // Permission denied and no rationale to show
                showCameraPermissionDialog(
                    fragment,
                    textProvider,
                    navigationDelegate
                )
            }

            result -> {
                // If onGranted is null, a grant has no effect.
                onGranted?.invoke()
            }
        }
    }
}
