/*
 * Holds the result screen's navigation arguments: required result and transactionId strings, plus
 * two button flags that default to false. ResultArgsFactory parses them from a Bundle.
 */
package de.talrato.c24.signup.pages.account.sofortident.result

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AccountSofortIdentResultFragmentArgs(
    val result: String,

    val transactionId: String,

    val hasBackButton: Boolean = false,

    val hasContactButton: Boolean = false
) : NavArgs {
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle) = ResultArgsFactory.fromBundle(bundle = bundle)
    }
}
