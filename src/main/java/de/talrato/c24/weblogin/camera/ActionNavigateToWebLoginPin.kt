/*
 * Describes the navigation action to the web login PIN screen, carrying pin, uuid, timeToLive and
 * showWarning as its arguments.
 */
package de.talrato.c24.weblogin.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToWebLoginPin(
    @JvmField val pin: String,
    @JvmField val uuid: String,
    @JvmField val timeToLive: Int,
    @JvmField val showWarning: Boolean = false,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToWebLoginPin

    /**
     * Builds a fresh Bundle on every read, with one entry per property keyed by its name.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("pin", pin)
            result.putString("uuid", uuid)
            result.putInt("timeToLive", timeToLive)
            result.putBoolean("showWarning", showWarning)
            return result
        }
}
