/*
 * Holds the single required navigation argument of the search screen. Reading it back from a
 * Bundle is delegated to the factory object.
 */
package de.talrato.c24.payment.search

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.search.SearchTransactionData

public data class SearchTransactionFragmentArgs(
  public val searchTransactionData: SearchTransactionData
) : NavArgs {
    public companion object {
        /**
         * The static annotation lets Java callers use
         * SearchTransactionFragmentArgs.fromBundle(bundle) without going through the companion.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SearchTransactionFragmentArgs =
            SearchTransactionFragmentArgsFactory.fromBundle(bundle)
    }
}
