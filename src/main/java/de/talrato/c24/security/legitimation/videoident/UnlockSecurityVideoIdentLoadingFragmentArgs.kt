/*
 * Holds the seven navigation arguments of the video ident loading fragment and compares them by
 * value across all fields. Instances are built directly or from a Bundle through fromBundle, which
 * hands parsing and validation to FragmentArgsParser.
 */
package de.talrato.c24.security.legitimation.videoident

import android.os.Bundle
import androidx.navigation.NavArgs
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum

/**
 * Navigation arguments of the video ident loading fragment.
 */
public class UnlockSecurityVideoIdentLoadingFragmentArgs(
    public val securityLockUnlockUuid: String,
    public val companyId: String,
    public val transactionId: String,
    public val externalId: String,
    public val provider: IdentStartProvidersEnum,
    public val hasBackButton: Boolean = false,
    public val hasContactButton: Boolean = false,
) : NavArgs {

    /**
     * Two instances are equal only when all seven fields match, including both flags.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnlockSecurityVideoIdentLoadingFragmentArgs) return false
        if (this.securityLockUnlockUuid != other.securityLockUnlockUuid) return false
        if (this.companyId != other.companyId) return false
        if (this.transactionId != other.transactionId) return false
        if (this.externalId != other.externalId) return false
        if (this.provider != other.provider) return false
        if (this.hasBackButton != other.hasBackButton) return false
        if (this.hasContactButton != other.hasContactButton) return false
        return true
    }

    /**
     * Uses the same fields in the same order as equals and multiplies by 31 at each step, so equal
     * args always share a hash code.
     */
    override fun hashCode(): Int {
        var result = securityLockUnlockUuid.hashCode()
        result = 31 * result + companyId.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + externalId.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        return result
    }

    /**
     * Lists every field value in declaration order.
     */
    override fun toString(): String {
        return "UnlockSecurityVideoIdentLoadingFragmentArgs(" +
                "securityLockUnlockUuid=$securityLockUnlockUuid, " +
                "companyId=$companyId, " +
                "transactionId=$transactionId, " +
                "externalId=$externalId, " +
                "provider=$provider, " +
                "hasBackButton=$hasBackButton, " +
                "hasContactButton=$hasContactButton)"
    }

    /**
     * fromBundle never returns null. It throws the parser's IllegalArgumentException or
     * UnsupportedOperationException for missing, null or unsupported values.
     */
    public companion object {
        /**
         * @suppress
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UnlockSecurityVideoIdentLoadingFragmentArgs =
            FragmentArgsParser.parseArgs(bundle)
    }
}
