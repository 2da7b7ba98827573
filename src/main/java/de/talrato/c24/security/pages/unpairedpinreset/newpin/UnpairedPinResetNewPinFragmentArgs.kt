/*
 * Holds the four arguments of the new-PIN fragment and parses them from a Bundle through
 * fromBundle, which delegates to FragmentArgsFactory. Equality, hashing and toString all cover the
 * four fields. Unlike the confirmation direction, no PIN is carried here.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpin

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of [UnpairedPinResetNewPinFragment].
 */
class UnpairedPinResetNewPinFragmentArgs(
    val pinResetUuid: String,
    val isAccountReset: Boolean,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = true,
) : NavArgs {

    companion object {
        /**
         * This method is static for Java callers and throws IllegalArgumentException when a
         * required value is missing, as the factory does.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnpairedPinResetNewPinFragmentArgs = FragmentArgsFactory.createArgs(bundle)
    }

    override fun toString(): String {
        return "UnpairedPinResetNewPinFragmentArgs(pinResetUuid=$pinResetUuid, isAccountReset=$isAccountReset, hasBackButton=$hasBackButton, hasContactButton=$hasContactButton)"
    }

    /**
     * Two args objects are equal only when all four fields match; null or any other type is
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other==null || other!is UnpairedPinResetNewPinFragmentArgs) return false
        if (this.pinResetUuid != other.pinResetUuid) return false
        if (this.isAccountReset != other.isAccountReset) return false
        if (this.hasBackButton != other.hasBackButton) return false
        if (this.hasContactButton != other.hasContactButton) return false
        return true
    }

    /**
     * Uses the same 31-based combination as the navigation direction, applied in the field order
     * pinResetUuid, isAccountReset, hasBackButton, hasContactButton.
     */
    override fun hashCode(): Int {
        var hashCodeResult = pinResetUuid.hashCode()
        hashCodeResult = 31 * hashCodeResult + (isAccountReset.hashCode())
        hashCodeResult = 31 * hashCodeResult + (hasBackButton.hashCode())
        hashCodeResult = 31 * hashCodeResult + (hasContactButton.hashCode())
        return hashCodeResult
    }
}
