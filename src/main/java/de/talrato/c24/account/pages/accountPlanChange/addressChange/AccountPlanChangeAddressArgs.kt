/*
 * Rebuilds the navigation arguments for the address step of an account-plan change from a Bundle.
 * fromBundle first sets the bundle's class loader, then reads seven keys in declaration order.
 * Every key must be present or an IllegalArgumentException is thrown. All values except
 * requiredConsents must also be non-null. Before each object-typed value is read, the declared
 * class is checked for Parcelable or Serializable, and an UnsupportedOperationException is thrown
 * when it has neither.
 */
package de.talrato.c24.account.pages.accountPlanChange.addressChange

import android.os.Bundle
import android.os.Parcelable
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

/**
 * requiredConsents is the only nullable property; as a data class, equality and copy cover all
 * seven fields.
 */
data class AccountPlanChangeAddressArgs(
    val accountUpgradeUuid: kotlin.String,
    val selectedAccountPlan: AccountPlan,
    val nameOnCard: kotlin.String,
    val dateOfChange: kotlin.String,

    val changeType: de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint,
    val requiredConsents: RequiredConsents?,
    val userAccountAddress: de.talrato.c24.base.data.AccountAddress,

    ) {
    companion object {
        fun fromBundle(bundle: Bundle): AccountPlanChangeAddressArgs {
            // Lets the Bundle instantiate the app's own Parcelable or Serializable classes when it
            // unparcels them; the typed reads below depend on it.
            bundle.setClassLoader(AccountPlanChangeAddressArgs::class.java.classLoader)

            // Named arguments are evaluated in the order written, so the first failing key wins; a
            // bundle missing both nameOnCard and changeType reports nameOnCard.
            return AccountPlanChangeAddressArgs(
                accountUpgradeUuid = if (bundle.containsKey("accountUpgradeUuid")) {
                    // A key that is present with a null value gets a different message from a key
                    // that is absent.
                    bundle.getString("accountUpgradeUuid")
                        ?: throw IllegalArgumentException("Argument \"accountUpgradeUuid\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"accountUpgradeUuid\" is missing and does not have an android:defaultValue")
                },
                selectedAccountPlan = if (bundle.containsKey("selectedAccountPlan")) {
                    // The check looks at the declared class, not the stored value, so it gives the
                    // same answer on every call. An enum passes because java.lang.Enum implements
                    // Serializable.
                    if (!Parcelable::class.java.isAssignableFrom(AccountPlan::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AccountPlan::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            AccountPlan::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    // The untyped get operator returns Any?, and the nullable cast throws
                    // ClassCastException if a value of another type was stored under this key.
                    bundle["selectedAccountPlan"] as AccountPlan?
                        ?: throw IllegalArgumentException("Argument \"selectedAccountPlan\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"selectedAccountPlan\" is missing and does not have an android:defaultValue")
                },
                nameOnCard = if (bundle.containsKey("nameOnCard")) {
                    bundle.getString("nameOnCard")
                        ?: throw IllegalArgumentException("Argument \"nameOnCard\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"nameOnCard\" is missing and does not have an android:defaultValue")
                },
                dateOfChange = if (bundle.containsKey("dateOfChange")) {
                    bundle.getString("dateOfChange")
                        ?: throw IllegalArgumentException("Argument \"dateOfChange\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"dateOfChange\" is missing and does not have an android:defaultValue")
                },
                changeType = if (bundle.containsKey("changeType")) {
                    if (!Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            AccountPlanChangeEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    // Same pattern as selectedAccountPlan: a wrong stored type throws
                    // ClassCastException, and null throws IllegalArgumentException.
                    bundle["changeType"] as AccountPlanChangeEntryPoint?
                        ?: throw IllegalArgumentException("Argument \"changeType\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"changeType\" is missing and does not have an android:defaultValue")
                },
                requiredConsents = if (bundle.containsKey("requiredConsents")) {
                    if (!Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java) &&
                        !Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            RequiredConsents::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    // With no elvis here, a present key holding null yields null requiredConsents.
                    bundle["requiredConsents"] as RequiredConsents?
                } else {
                    // The key must still be put even when there are no consents, because absence
                    // throws despite the nullable type.
                    throw IllegalArgumentException("Required argument \"requiredConsents\" is missing and does not have an android:defaultValue")
                },
                userAccountAddress = if (bundle.containsKey("userAccountAddress")) {
                    if (!Parcelable::class.java.isAssignableFrom(AccountAddress::class.java) &&
                        !Serializable::class.java.isAssignableFrom(AccountAddress::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            AccountAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    // A non-null address is required, and a wrong stored type fails on the cast.
                    bundle["userAccountAddress"] as AccountAddress?
                        ?: throw IllegalArgumentException("Argument \"userAccountAddress\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"userAccountAddress\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
