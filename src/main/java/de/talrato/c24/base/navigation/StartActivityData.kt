/*
 * Command naming an Activity class to start; its safe log contains no class name.
 */
package de.talrato.c24.base.navigation

import android.app.Activity
import kotlin.reflect.KClass

data class StartActivityData(
    val activityClass: KClass<out Activity>
) : NavigationCommand() {
    override fun getSafeLog(): String = "StartActivityData(" +
        ")"
}
