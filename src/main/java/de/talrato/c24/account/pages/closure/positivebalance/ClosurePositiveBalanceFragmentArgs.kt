/*
 * Navigation argument holding the closure UUID; fromBundle leaves all checks to
 * ClosurePositiveBalanceArgsParser, which throws on a missing or null value.
 */
package de.talrato.c24.account.pages.closure.positivebalance

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ClosurePositiveBalanceFragmentArgs(
    public val accountClosureUuid: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ClosurePositiveBalanceFragmentArgs = ClosurePositiveBalanceArgsParser.parseBundle(bundle)
    }
}
