/*
 * Holds the navigation arguments for the account change service screen. Equality and hashing cover
 * all three fields, and the companion fromBundle hands parsing to AccountChangeServiceArgsFactory.
 */
package de.talrato.c24.kws.accountchangeservice

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.kws.data.AccountChangeProvider
import kotlin.jvm.JvmStatic

class AccountChangeServiceFragmentArgs(
    val provider: AccountChangeProvider? = null,
    val hasBackButton: Boolean = false,
    val isFromDeepLink: Boolean = false,
) : NavArgs {

    override fun hashCode(): Int {
        // A null provider hashes to 0, so null, true and false give 31 * 1231 + 1237 = 39398.
        var result = this.provider.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + isFromDeepLink.hashCode()
        return result
    }

    /**
     * The provider is labelled changeServiceProvider, matching its bundle key rather than the
     * property name.
     */
    override fun toString(): String = "AccountChangeServiceFragmentArgs(changeServiceProvider=${this.provider}, hasBackButton=${this.hasBackButton}, isFromDeepLink=${this.isFromDeepLink})"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountChangeServiceFragmentArgs) return false
        if (this.provider != other.provider) return false
        if (this.hasBackButton != other.hasBackButton) return false
        if (this.isFromDeepLink != other.isFromDeepLink) return false
        return true
    }

    companion object {
        /**
         * JvmStatic exposes fromBundle as a static method to Java callers.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountChangeServiceFragmentArgs = AccountChangeServiceArgsFactory.fromBundle(bundle)
    }
}
