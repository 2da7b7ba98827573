/*
 * Holds the four required string arguments of the auto-ident loading destination. fromBundle reads
 * each one by its key. It throws IllegalArgumentException naming the first key that is absent or
 * null, so a bundle must carry all four as non-null strings. Equality, hashCode and toString cover
 * all four fields in declaration order.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentLoading

import android.os.Bundle
import androidx.navigation.NavArgs

public class PinResetAutoIdentLoadingFragmentArgs(
    public val transactionId: String,
  public val companyId: String,
  public val externalId: String,
  public val pinResetUuid: String,
) : NavArgs {
    /**
     * Order-dependent: swapping two field values generally changes the hash, matching the
     * field-by-field equals.
     */
    public override fun hashCode(): Int = run {
            var result = transactionId.hashCode()
            result = 31 * result + companyId.hashCode()
            result = 31 * result + externalId.hashCode()
            result = 31 * result + pinResetUuid.hashCode()
            result
          }

    public override fun toString(): String = buildString {
            append("PinResetAutoIdentLoadingFragmentArgs(")
            append("transactionId=")
            append(transactionId)
            append(", ")
            append("companyId=")
            append(companyId)
            append(", ")
            append("externalId=")
            append(externalId)
            append(", ")
            append("pinResetUuid=")
            append(pinResetUuid)
            append(')')
          }

    public override fun equals(other: Any?): Boolean = this === other || other is PinResetAutoIdentLoadingFragmentArgs && transactionId == other.transactionId &&
            companyId == other.companyId &&
            externalId == other.externalId &&
            pinResetUuid == other.pinResetUuid

    public companion object {
        @JvmStatic
        @JvmName("fromBundle")
        public fun fromBundle(bundle: Bundle): PinResetAutoIdentLoadingFragmentArgs {
            // Sets the loader before any read so unparcelling uses this class's loader.
            bundle.setClassLoader(PinResetAutoIdentLoadingFragmentArgs::class.java.classLoader)
            // Arguments are read in constructor order, so a bundle missing several keys reports
            // transactionId first.
            return PinResetAutoIdentLoadingFragmentArgs(
                bundle.requireString("transactionId"),
                bundle.requireString("companyId"),
                bundle.requireString("externalId"),
                bundle.requireString("pinResetUuid"),
            )
        }

        /**
         * getString returns null both for an absent key and for a key explicitly stored as null,
         * and both cases throw.
         */
        private fun Bundle.requireString(key: String): String =
            getString(key) ?: throw IllegalArgumentException("Required argument \"$key\" is missing or null")
    }
}
