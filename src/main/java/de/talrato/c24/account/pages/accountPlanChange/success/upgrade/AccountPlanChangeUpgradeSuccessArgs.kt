/*
 * Holds the arguments of the upgrade success destination and rebuilds them from a Bundle.
 * fromBundle checks each key in declaration order and throws IllegalArgumentException at the first
 * missing one. accountUpgradeUuid, nameOnCard and changeType must also be non-null. accountAddress
 * and requiredConsents may be null. For the three object types it checks at runtime that the class
 * is Parcelable or Serializable, and throws UnsupportedOperationException if it is neither.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Field order matches the constructor call at the end of fromBundle.
 */
public data class AccountPlanChangeUpgradeSuccessArgs(
    val accountUpgradeUuid: String,
    val nameOnCard: String,
    val cardDesign: Int,
    val accountAddress: AccountAddress?,
    val changeType: AccountPlanChangeEntryPoint,
    val requiredConsents: RequiredConsents?,
    ) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AccountPlanChangeUpgradeSuccessArgs {
            // Sets the class loader so that Parcelable or Serializable values stored in the bundle
            // can be unpacked as this app's types.
            bundle.setClassLoader(AccountPlanChangeUpgradeSuccessArgs::class.java.classLoader)

            if (
                !bundle.containsKey("accountUpgradeUuid")
            ) {
                throw IllegalArgumentException("Required argument \"accountUpgradeUuid\" is missing and does not have an android:defaultValue")
            }

            // The key can be present with a null value, so the null check is separate from
            // containsKey.
            val accountUpgradeUuid = bundle.getString("accountUpgradeUuid")
                    ?: throw IllegalArgumentException("Argument \"accountUpgradeUuid\" is marked as non-null but was passed a null value.")

            if (
                !bundle.containsKey("nameOnCard")
            ) {
                throw IllegalArgumentException("Required argument \"nameOnCard\" is missing and does not have an android:defaultValue")
            }

            val nameOnCard = bundle.getString("nameOnCard")
                    ?: throw IllegalArgumentException("Argument \"nameOnCard\" is marked as non-null but was passed a null value.")

            if (
                !bundle.containsKey("cardDesign")
            ) {
                throw IllegalArgumentException("Required argument \"cardDesign\" is missing and does not have an android:defaultValue")
            }

            // The presence check above matters because getInt returns 0 for a missing key, and
            // that would hide the missing argument.
            val cardDesign = bundle.getInt("cardDesign")

            if (
                !bundle.containsKey("accountAddress")
            ) {
                throw IllegalArgumentException("Required argument \"accountAddress\" is missing and does not have an android:defaultValue")
            }

            // This tests the declared class, not the stored value, so it gives the same result on
            // every call.
            if (
                !Parcelable::class.java.isAssignableFrom(AccountAddress::class.java) && !Serializable::class.java.isAssignableFrom(AccountAddress::class.java)
            ) {
                throw UnsupportedOperationException(AccountAddress::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A null value is accepted. A value of another type makes the cast throw
            // ClassCastException.
            val accountAddress =
                    bundle.get("accountAddress") as AccountAddress?

            if (
                !bundle.containsKey("changeType")
            ) {
                throw IllegalArgumentException("Required argument \"changeType\" is missing and does not have an android:defaultValue")
            }

            if (
                !Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java) && !Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)
            ) {
                throw UnsupportedOperationException(AccountPlanChangeEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Unlike accountAddress, a stored null for changeType is rejected.
            val changeType =
                    bundle.get("changeType") as AccountPlanChangeEntryPoint?
                            ?: throw IllegalArgumentException("Argument \"changeType\" is marked as non-null but was passed a null value.")

            if (
                !bundle.containsKey("requiredConsents")
            ) {
                throw IllegalArgumentException("Required argument \"requiredConsents\" is missing and does not have an android:defaultValue")
            }

            if (
                !Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java) && !Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)
            ) {
                throw UnsupportedOperationException(RequiredConsents::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Like accountAddress, this may come back null once the key is present.
            val requiredConsents =
                    bundle.get("requiredConsents") as RequiredConsents?

            return AccountPlanChangeUpgradeSuccessArgs(
                accountUpgradeUuid,
                nameOnCard,
                cardDesign,
                accountAddress,
                changeType,
                requiredConsents
            )
        }
    }
}
