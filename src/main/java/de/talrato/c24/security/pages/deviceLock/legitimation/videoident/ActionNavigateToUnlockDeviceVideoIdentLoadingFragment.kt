/*
 * Carries the eight arguments of the navigation action to the video ident loading screen and packs
 * them into a Bundle for the androidx NavController. The keys written in arguments are the ones
 * LoadingFragmentArgsCompanion.parseArgs reads back, so renaming a key or changing a value type
 * here must be matched there. hasBackButton and hasContactButton default to false, which is also
 * what that parser uses when the keys are absent.
 */
package de.talrato.c24.security.pages.deviceLock.legitimation.videoident

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import java.io.Serializable

public data class ActionNavigateToUnlockDeviceVideoIdentLoadingFragment(
    public val deviceUnlockUuid: String,
    public val phoneNumber: String,
    public val companyId: String,
    public val transactionId: String,
    public val externalId: String,
    public val provider: IdentStartProvidersEnum,
    public val hasBackButton: Boolean = false,
    public val hasContactButton: Boolean = false,
) : NavDirections {
    /**
     * Id of the action in the navigation graph; NavController looks the action up by this id when
     * it navigates with these directions.
     */
    public override val actionId: Int =
        R.id.action_navigateToUnlockDeviceVideoIdentLoadingFragment

    public override val arguments: Bundle
        get() {
            // A fresh Bundle is built on every read of arguments, so changes made to one Bundle do
            // not show up in later reads.
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("deviceUnlockUuid", this.deviceUnlockUuid)
            result.putString("phoneNumber", this.phoneNumber)
            result.putString("companyId", this.companyId)
            result.putString("transactionId", this.transactionId)
            result.putString("externalId", this.externalId)
            // The provider is stored with putParcelable if its enum type implements Parcelable;
            // otherwise it is stored with putSerializable, which Kotlin enums support.
            if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putParcelable("provider", this.provider as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putSerializable("provider", this.provider as Serializable)
            } else {
                throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Fields are mixed in declaration order with the factor 31. A Boolean hashes to 1231 for true
     * and 1237 for false, so two instances that differ only in hasBackButton get hashes that
     * differ by 6 × 31 = 186.
     */
    public override fun hashCode(): Int {
        var result = deviceUnlockUuid.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + companyId.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + externalId.hashCode()
        result = 31 * result + provider.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        return result
    }

    public override fun toString(): String =
        buildString {
            append("ActionNavigateToUnlockDeviceVideoIdentLoadingFragment")
            append("(")
            append("deviceUnlockUuid=")
            append(deviceUnlockUuid)
            append(", ")
            append("phoneNumber=")
            append(phoneNumber)
            append(", ")
            append("companyId=")
            append(companyId)
            append(", ")
            append("transactionId=")
            append(transactionId)
            append(", ")
            append("externalId=")
            append(externalId)
            append(", ")
            append("provider=")
            append(provider)
            append(", ")
            append("hasBackButton=")
            append(hasBackButton)
            append(", ")
            append("hasContactButton=")
            append(hasContactButton)
            append(")")
        }
}
