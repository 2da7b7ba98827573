/*
 * Describes a navigation to the unlock video ident screen as NavDirections. The fixed actionId
 * picks the navigation action, and the arguments getter packs the ident provider and both button
 * flags into a new Bundle each time it is read.
 */
package de.talrato.c24.security.securitylock.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import java.io.Serializable

data class NavigateToUnlockVideoIdentAction(
    val identProvider: IdentStartProvidersEnum,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToUnlockSecurityVideoIdentFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            // The provider is stored as Parcelable if its type implements it, otherwise as
            // Serializable; a Kotlin enum is Serializable through java.lang.Enum, so it lands in
            // the second branch unless it also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putParcelable("identProvider", this.identProvider as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putSerializable("identProvider", this.identProvider as Serializable)
            } else {
                // The check looks at the class, not the value, so for a given build this branch is
                // reached on every call or on none.
                throw UnsupportedOperationException(
                    IdentStartProvidersEnum::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

    /**
     * The label names the navigation action rather than this class, so logs show
     * ActionNavigateToUnlockSecurityVideoIdentFragment.
     */
    override fun toString(): String =
        "ActionNavigateToUnlockSecurityVideoIdentFragment(identProvider=" + identProvider +
            ", hasBackButton=" + hasBackButton +
            ", hasContactButton=" + hasContactButton + ')'
}
