/*
 * Builds the navigation arguments for the contract recognition feedback screen from a Bundle,
 * carrying one optional contract id.
 */
package de.talrato.c24.insights.pages.contracts.feedback

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import kotlin.jvm.JvmStatic

data class ContractRecognitionFeedbackFragmentArgs constructor(
  val contractId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContractRecognitionFeedbackFragmentArgs {
            // The id is read only when the key check passes; otherwise contractId stays null, so
            // callers must handle a missing id.
            return ContractRecognitionFeedbackFragmentArgs((if (MobileNumberVerificationHelpers.containsBundleKey(bundle, "bundle", ContractRecognitionFeedbackFragmentArgs::class.java, "contractId")) bundle.getString("contractId") else null))
        }
    }
}
