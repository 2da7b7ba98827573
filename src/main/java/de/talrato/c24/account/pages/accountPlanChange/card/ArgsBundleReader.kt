/*
 * Turns a Bundle into AccountPlanChangeCardFragmentArgs and rejects bundles that lack a required
 * key or hold null where a non-null value is needed. Keys are checked in constructor order, and
 * the first failure throws, so later keys are not looked at. Object arguments are also checked for
 * being Parcelable or Serializable before they are read.
 */
package de.talrato.c24.account.pages.accountPlanChange.card

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

/**
 * Reads and validates the navigation arguments of [AccountPlanChangeCardFragment].
 */
object ArgsBundleReader {
    /**
     * Throws IllegalArgumentException for a missing key or an illegal null, and
     * UnsupportedOperationException when an argument type is neither Parcelable nor Serializable.
     */
    fun parseBundle(bundle: Bundle): AccountPlanChangeCardFragmentArgs {
        // The uuid key is checked through a shared helper rather than bundle.containsKey as the
        // other keys are.
        if (!MobileNumberVerificationHelpers.containsBundleKey(
                bundle,
                "bundle",
                AccountPlanChangeCardFragmentArgs::class.java,
                "accountUpgradeUuid"
            )
        ) {
            throw IllegalArgumentException("Required argument \"accountUpgradeUuid\" is missing and does not have an android:defaultValue")
        }
        // Bundle's typed getters return null when the stored value has another type, so a wrong
        // type ends in the same null error as a missing value.
        val accountUpgradeUuid = bundle.getString("accountUpgradeUuid")
            ?: throw IllegalArgumentException("Argument \"accountUpgradeUuid\" is marked as non-null but was passed a null value.")

        if (!bundle.containsKey("selectedAccountPlan")) {
            throw IllegalArgumentException("Required argument \"selectedAccountPlan\" is missing and does not have an android:defaultValue")
        }
        // The test depends only on the compile-time class, so for a given build it either always
        // passes or always throws.
        if (!Parcelable::class.java.isAssignableFrom(AccountPlan::class.java) &&
            !Serializable::class.java.isAssignableFrom(AccountPlan::class.java)
        ) {
            throw UnsupportedOperationException(
                AccountPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A non-null value of another type fails the cast with ClassCastException; only null
        // reaches the elvis throw.
        val selectedAccountPlan = bundle.get("selectedAccountPlan") as AccountPlan?
            ?: throw IllegalArgumentException("Argument \"selectedAccountPlan\" is marked as non-null but was passed a null value.")

        if (!bundle.containsKey("dateOfChange")) {
            throw IllegalArgumentException("Required argument \"dateOfChange\" is missing and does not have an android:defaultValue")
        }
        val dateOfChange = bundle.getString("dateOfChange")
            ?: throw IllegalArgumentException("Argument \"dateOfChange\" is marked as non-null but was passed a null value.")

        if (!bundle.containsKey("nameSuggestions")) {
            throw IllegalArgumentException("Required argument \"nameSuggestions\" is missing and does not have an android:defaultValue")
        }
        // For example, a bundle holding a single String under this key makes getStringArray return
        // null, which raises the non-null error.
        val nameSuggestions = bundle.getStringArray("nameSuggestions")
            ?: throw IllegalArgumentException("Argument \"nameSuggestions\" is marked as non-null but was passed a null value.")

        if (!bundle.containsKey("changeType")) {
            throw IllegalArgumentException("Required argument \"changeType\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java) &&
            !Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)
        ) {
            throw UnsupportedOperationException(
                AccountPlanChangeEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Read with the same cast-then-null check as selectedAccountPlan.
        val changeType = bundle.get("changeType") as AccountPlanChangeEntryPoint?
            ?: throw IllegalArgumentException("Argument \"changeType\" is marked as non-null but was passed a null value.")

        // The key is required even though the argument is nullable, so an absent key throws while
        // a stored null is accepted.
        if (!bundle.containsKey("requiredConsents")) {
            throw IllegalArgumentException("Required argument \"requiredConsents\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java) &&
            !Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)
        ) {
            throw UnsupportedOperationException(
                RequiredConsents::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // No null check here: a null value becomes a null requiredConsents in the result.
        val requiredConsents = bundle.get("requiredConsents") as RequiredConsents?

        return AccountPlanChangeCardFragmentArgs(
            accountUpgradeUuid,
            selectedAccountPlan,
            dateOfChange,
            nameSuggestions,
            changeType,
            requiredConsents
        )
    }
}
