/*
 * Carries the navigation arguments of the internal account detail screen and converts them to and
 * from a Bundle under fixed string keys. toBundle writes all four values. fromBundle reads them
 * back under the same keys, so toBundle followed by fromBundle yields an equal object.
 */
package de.talrato.c24.account.pages.account.detail

import android.os.Bundle

import androidx.navigation.NavArgs

data class InternalAccountDetailFragmentArgs(
    val accountNumber: String,
    val openQrSheet: Boolean = false,
    val animateBalanceAlarm: Boolean = false,
    val savingsTargetReached: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones read in fromBundle, or values are lost on the way back.
        result.putString("accountNumber", this.accountNumber)
        result.putBoolean("openQrSheet", this.openQrSheet)
        result.putBoolean("animateBalanceAlarm", this.animateBalanceAlarm)
        result.putBoolean("savingsTargetReached", this.savingsTargetReached)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalAccountDetailFragmentArgs {
            // Set before any read, so the bundle unparcels its contents with this class's loader.
            bundle.setClassLoader(InternalAccountDetailFragmentArgs::class.java.classLoader)
            // accountNumber is required; the flags fall back to false
            val accountNumber = bundle.getString("accountNumber")
                ?: throw IllegalArgumentException("Argument \"accountNumber\" is missing or null.")
            val openQrSheet = bundle.getBoolean("openQrSheet", false)
            val animateBalanceAlarm = bundle.getBoolean("animateBalanceAlarm", false)
            val savingsTargetReached = bundle.getBoolean("savingsTargetReached", false)
            return InternalAccountDetailFragmentArgs(
                accountNumber,
                openQrSheet,
                animateBalanceAlarm,
                savingsTargetReached
            )
        }
    }
}
