/*
 * Holds one navigation action that opens the unlock video-ident loading screen, carrying the
 * unlock UUID, the company, transaction and external IDs, the ident provider and two button flags.
 * The navigation component reads actionId to choose the route and arguments to get the Bundle it
 * hands to the destination; arguments is rebuilt on every read, so it always reflects the current
 * property values.
 */
package de.talrato.c24.security.legitimation.videoident

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import java.io.Serializable

/**
 * Both button flags default to false when the caller leaves them out.
 */
data class ActionNavigateToUnlockSecurityVideoIdentLoadingFragment(
    val securityLockUnlockUuid: String,
    val companyId: String,
    val transactionId: String,
    val externalId: String,
    val provider: IdentStartProvidersEnum,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToUnlockSecurityVideoIdentLoadingFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The string keys must match the argument names that the destination reads back.
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("securityLockUnlockUuid", this.securityLockUnlockUuid)
            result.putString("companyId", this.companyId)
            result.putString("transactionId", this.transactionId)
            result.putString("externalId", this.externalId)
            // The enum is stored as Parcelable only if its class implements Parcelable; otherwise
            // it takes the Serializable branch, which every Kotlin enum passes because
            // java.lang.Enum implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putParcelable("provider", this.provider as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putSerializable("provider", this.provider as Serializable)
            } else {
                throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
