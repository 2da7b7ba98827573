/*
 * Navigation arguments for the verification fragment, carrying one optional tokenFlowData string
 * that fromBundle rebuilds from a Bundle.
 */
package de.talrato.c24.payment.gpayverification

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.JvmStatic

data class GooglePayAppVerificationFragmentArgs(
    val tokenFlowData: String? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GooglePayAppVerificationFragmentArgs {
            var __tokenFlowData: String? = null
            // The string is read only when the helper's key check passes. Otherwise tokenFlowData
            // stays null, which is also what getString returns when no string is stored under the
            // key.
            if (MobileNumberVerificationHelpers.containsBundleKey(
                    bundle,
                    "bundle",
                    GooglePayAppVerificationFragmentArgs::class.java,
                    "tokenFlowData"
                )
            ) {
                __tokenFlowData = bundle.getString("tokenFlowData")
            }
            return GooglePayAppVerificationFragmentArgs(__tokenFlowData)
        }
    }
}
