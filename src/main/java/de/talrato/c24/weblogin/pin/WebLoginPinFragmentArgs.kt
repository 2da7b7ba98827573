/*
 * Holds the web-login PIN screen's navigation arguments and rebuilds them from a Bundle. The pin,
 * uuid and timeToLive values must be present, or fromBundle throws IllegalArgumentException. The
 * showWarning value falls back to false.
 */
package de.talrato.c24.weblogin.pin

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebLoginPinFragmentArgs(
    val pin: String,
    val uuid: String,
    val timeToLive: Int,
    val showWarning: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebLoginPinFragmentArgs {
            bundle.setClassLoader(WebLoginPinFragmentArgs::class.java.classLoader)
            val pin = requireNotNull(bundle.getString("pin")) { "Required argument \"pin\" is missing" }
            val uuid = requireNotNull(bundle.getString("uuid")) { "Required argument \"uuid\" is missing" }
            // getInt returns 0 for an absent key, so presence is checked first to tell a missing
            // lifetime from a real 0.
            require(bundle.containsKey("timeToLive")) { "Required argument \"timeToLive\" is missing" }
            val timeToLive = bundle.getInt("timeToLive")
            val showWarning = bundle.getBoolean("showWarning", false)
            return WebLoginPinFragmentArgs(pin, uuid, timeToLive, showWarning)
        }
    }
}
