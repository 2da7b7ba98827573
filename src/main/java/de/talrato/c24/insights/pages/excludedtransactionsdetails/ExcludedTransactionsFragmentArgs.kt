/*
 * Navigation arguments holding the single required filterData entity. fromBundle is static for
 * Java callers and leaves all validation to ExcludedTransactionsArgsFactory.parse.
 */
package de.talrato.c24.insights.pages.excludedtransactionsdetails

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.Entity

/** Args for Excluded Transactions navigation */
data class ExcludedTransactionsFragmentArgs(val filterData: Entity) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExcludedTransactionsFragmentArgs {
            return ExcludedTransactionsArgsFactory.parse(bundle)
        }
    }
}
