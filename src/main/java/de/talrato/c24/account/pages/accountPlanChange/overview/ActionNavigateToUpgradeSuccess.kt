/*
 * Packs the arguments of one navigation action into a Bundle so the navigation library can carry
 * them to the upgrade success destination. The data class holds the six values. actionId names the
 * action resource. The arguments getter builds a new Bundle each time it is read. The string and
 * int values go in directly. Each object-typed value goes in as Parcelable or as Serializable,
 * depending on which interface its declared class implements. If it implements neither, the getter
 * throws UnsupportedOperationException.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import java.io.Serializable

data class ActionNavigateToUpgradeSuccess(
    val accountUpgradeUuid: String,
    val nameOnCard: String,
    val cardDesign: Int,
    val accountAddress: AccountAddress?,
    val changeType: AccountPlanChangeEntryPoint,
    val requiredConsents: RequiredConsents?
) : NavDirections {
    /**
     * Navigation resolves this action id to its destination and delivers the arguments Bundle
     * there.
     */
    override val actionId = R.id.action_navigateToUpgradeSuccess

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
        get() {
            // A new Bundle on every read, so changes made by a caller to a returned Bundle never
            // reach later reads.
            val result = Bundle()
            result.putString("accountUpgradeUuid", this.accountUpgradeUuid)
            result.putString("nameOnCard", this.nameOnCard)
            result.putInt("cardDesign", this.cardDesign)
            // The check runs on the declared class, not the instance, so a null accountAddress
            // still takes the branch the type picks and is stored as a null value under its key.
            if (Parcelable::class.java.isAssignableFrom(AccountAddress::class.java)) {
                result.putParcelable("accountAddress", this.accountAddress as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AccountAddress::class.java)) {
                result.putSerializable("accountAddress", this.accountAddress as Serializable?)
            } else {
                // Java enums implement Serializable, so an enum type takes the Serializable branch
                // and never reaches this throw.
                throw UnsupportedOperationException("${AccountAddress::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
                // changeType is non-nullable, so this is a plain cast, unlike the nullable casts
                // used for the other two objects.
                result.putParcelable("changeType", this.changeType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountPlanChangeEntryPoint::class.java)) {
                result.putSerializable("changeType", this.changeType as Serializable)
            } else {
                throw UnsupportedOperationException("${AccountPlanChangeEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
                result.putParcelable("requiredConsents", this.requiredConsents as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RequiredConsents::class.java)) {
                result.putSerializable("requiredConsents", this.requiredConsents as Serializable?)
            } else {
                throw UnsupportedOperationException("${RequiredConsents::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
