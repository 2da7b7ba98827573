/*
 * Navigation action to the PIN verification destination that carries five confirmation values as
 * string arguments.
 */
package de.talrato.c24.platform.notnativefeature.webview

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionNavigateToNotNativePinVerification(
    val confirmationMethod: String?,
    val confirmationUrl: String,
    val confirmationSystem: String,
    val callbackDeeplink: String,
    val confirmationText: String
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToNotNativePinVerification

    /**
     * A new Bundle is built on every read; a null confirmationMethod is still stored under its key
     * as a null string.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("confirmationMethod", this.confirmationMethod)
            result.putString("confirmationUrl", this.confirmationUrl)
            result.putString("confirmationSystem", this.confirmationSystem)
            result.putString("callbackDeeplink", this.callbackDeeplink)
            result.putString("confirmationText", this.confirmationText)
            return result
        }
}
