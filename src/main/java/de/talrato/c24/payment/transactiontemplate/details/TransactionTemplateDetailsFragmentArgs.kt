/*
 * Carries the nullable uuid navigation argument. fromBundle hands parsing to ArgsCompanion, which
 * throws when uuid is missing.
 */
package de.talrato.c24.payment.transactiontemplate.details

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TransactionTemplateDetailsFragmentArgs(
    public val uuid: String?,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TransactionTemplateDetailsFragmentArgs =
            ArgsCompanion.createFromBundle(bundle)
    }
}
