/*
 * Builds AccountPlanChangePromoInfoFragmentArgs from a Bundle by reading nine keys in a fixed
 * order and stopping at the first problem. A missing key or a null value for a non-null field
 * throws IllegalArgumentException. An argument class that implements neither Parcelable nor
 * Serializable throws UnsupportedOperationException. A value of the wrong type fails its cast with
 * ClassCastException. requiredConsents is the only field whose value may be null.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo

import android.os.Bundle
import android.os.Parcelable
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.data.accountPlanChange.data.DowngradeConsequence
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

object AccountPlanChangeArgsParser {
    /**
     * Makes fromBundle a static method, so Java callers can reach it without the INSTANCE field.
     */
    @JvmStatic
    fun fromBundle(args: Bundle): AccountPlanChangePromoInfoFragmentArgs {
        // For this first key, presence is checked through
        // MobileNumberVerificationHelpers.containsBundleKey rather than Bundle.containsKey. When
        // the helper returns false, parsing stops before any other key is read.
        if (!MobileNumberVerificationHelpers.containsBundleKey(
                args, "bundle", AccountPlanChangePromoInfoFragmentArgs::class.java, "accountUpgradeUuid"
            )
        ) {
            throw IllegalArgumentException("Required argument \"accountUpgradeUuid\" is missing and does not have an android:defaultValue")
        }
        // The key is known to be present at this point, so a null here means it was stored with a
        // null value.
        val accountUpgradeUuid = args.getString("accountUpgradeUuid")
            ?: throw IllegalArgumentException("Argument \"accountUpgradeUuid\" is marked as non-null but was passed a null value.")

        if (!args.containsKey("promoDate")) {
            throw IllegalArgumentException("Required argument \"promoDate\" is missing and does not have an android:defaultValue")
        }
        val promoDate = args.getString("promoDate")
            ?: throw IllegalArgumentException("Argument \"promoDate\" is marked as non-null but was passed a null value.")

        if (!args.containsKey("currentAccountPlan")) {
            throw IllegalArgumentException("Required argument \"currentAccountPlan\" is missing and does not have an android:defaultValue")
        }
        // This is a runtime check on the class itself, not on the stored value. Java enums are
        // Serializable, so an enum class passes it.
        if (!Parcelable::class.java.isAssignableFrom(AccountPlanEnum::class.java) &&
            !Serializable::class.java.isAssignableFrom(AccountPlanEnum::class.java)
        ) {
            throw UnsupportedOperationException(AccountPlanEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a stored null reach the elvis operator. A value of another type
        // throws ClassCastException instead of IllegalArgumentException.
        val currentAccountPlan = args.get("currentAccountPlan") as AccountPlanEnum?
            ?: throw IllegalArgumentException("Argument \"currentAccountPlan\" is marked as non-null but was passed a null value.")

        if (!args.containsKey("entryPoint")) {
            throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java) &&
            !Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)
        ) {
            throw UnsupportedOperationException(AccountPlanChangeEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val entryPoint = args.get("entryPoint") as AccountPlanChangeEntryPoint?
            ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")

        if (!args.containsKey("selectedAccountPlan")) {
            throw IllegalArgumentException("Required argument \"selectedAccountPlan\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(AccountPlan::class.java) &&
            !Serializable::class.java.isAssignableFrom(AccountPlan::class.java)
        ) {
            throw UnsupportedOperationException(AccountPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val selectedAccountPlan = args.get("selectedAccountPlan") as AccountPlan?
            ?: throw IllegalArgumentException("Argument \"selectedAccountPlan\" is marked as non-null but was passed a null value.")

        // The key must still be present: a Bundle without it is rejected here, even though a
        // stored null value is accepted further down.
        if (!args.containsKey("requiredConsents")) {
            throw IllegalArgumentException("Required argument \"requiredConsents\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java) &&
            !Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)
        ) {
            throw UnsupportedOperationException(RequiredConsents::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // requiredConsents may be null
        val requiredConsents = args.get("requiredConsents") as RequiredConsents?

        if (!args.containsKey("dateOfChange")) {
            throw IllegalArgumentException("Required argument \"dateOfChange\" is missing and does not have an android:defaultValue")
        }
        val dateOfChange = args.getString("dateOfChange")
            ?: throw IllegalArgumentException("Argument \"dateOfChange\" is marked as non-null but was passed a null value.")

        if (!args.containsKey("downgradeConsequences")) {
            throw IllegalArgumentException("Required argument \"downgradeConsequences\" is missing and does not have an android:defaultValue")
        }
        // Each element is cast one by one into a new typed array. For example, two
        // DowngradeConsequence parcelables give an array of 2, and an empty array is accepted as
        // empty. A single element of another type throws ClassCastException.
        val downgradeConsequences =
            args.getParcelableArray("downgradeConsequences")?.map { it as DowngradeConsequence }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"downgradeConsequences\" is marked as non-null but was passed a null value.")

        if (!args.containsKey("nameSuggestions")) {
            throw IllegalArgumentException("Required argument \"nameSuggestions\" is missing and does not have an android:defaultValue")
        }
        // An empty string array passes, because only a null value is rejected.
        val nameSuggestions = args.getStringArray("nameSuggestions")
            ?: throw IllegalArgumentException("Argument \"nameSuggestions\" is marked as non-null but was passed a null value.")

        // Every field is non-null here except requiredConsents.
        return AccountPlanChangePromoInfoFragmentArgs(
            accountUpgradeUuid = accountUpgradeUuid,
            promoDate = promoDate,
            currentAccountPlan = currentAccountPlan,
            entryPoint = entryPoint,
            selectedAccountPlan = selectedAccountPlan,
            requiredConsents = requiredConsents,
            dateOfChange = dateOfChange,
            downgradeConsequences = downgradeConsequences,
            nameSuggestions = nameSuggestions,
        )
    }
}
