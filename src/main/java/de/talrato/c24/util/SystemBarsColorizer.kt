/*
 * Sets the status bar color and the system UI flags for the current screen, choosing light-bar
 * flags only outside night mode.
 */
package de.talrato.c24.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import de.talrato.c24.base.navigation.isNightMode
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.TabVisibilityController

class SystemBarsColorizer(
    private val activity: Activity,
    private val buildProvider: ProductInfo
) : TabVisibilityController {

    override fun setTabVisibility(colorRes: Int, isStatusBarLight: Boolean, isNavigationBarLight: Boolean) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        // In night mode a true isStatusBarLight still yields only LAYOUT_STABLE and
        // LAYOUT_HIDE_NAVIGATION, so the light-status-bar flag is dropped.
        var flags = if (isStatusBarLight && !activity.isNightMode()) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
        // When getPriority reports at least Build.VERSION_CODES.O (26), the navigation bar becomes
        // transparent and may get the light flag; below that, only FLAG_TRANSLUCENT_NAVIGATION is
        // added.
        if (buildProvider.getPriority() >= Build.VERSION_CODES.O) {
            activity.window.navigationBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
            if (isNavigationBarLight && !activity.isNightMode()) {
                flags =
                    flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        // This assignment replaces every earlier system UI flag on the decor view rather than
        // adding to them.
        activity.window.decorView.systemUiVisibility = flags
    }
}
