/*
 * Builds TransactionTemplateDetailsFragmentArgs from a navigation Bundle and requires the uuid key
 * to be reported present.
 */
package de.talrato.c24.payment.transactiontemplate.details

import android.os.Bundle
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers

internal object ArgsCompanion {
    public fun createFromBundle(bundle: Bundle): TransactionTemplateDetailsFragmentArgs {
        // If containsBundleKey returns false, the method throws IllegalArgumentException and uses
        // no default. Otherwise getString can still return null, which the nullable uuid accepts.
        val containsUuid: Boolean = MobileNumberVerificationHelpers.containsBundleKey(
            bundle,
            "bundle",
            TransactionTemplateDetailsFragmentArgs::class.java,
            "uuid",
        )
        val result: String?
        if (containsUuid) {
            result = bundle.getString("uuid")
        } else {
            throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }

        return TransactionTemplateDetailsFragmentArgs(result)
    }
}
