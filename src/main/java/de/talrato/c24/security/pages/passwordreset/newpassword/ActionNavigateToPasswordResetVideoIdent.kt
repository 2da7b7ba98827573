/*
 * Describes one navigation action to the password reset video ident destination and packs its
 * seven values into a Bundle under fixed string keys. The action id names the target. The
 * arguments getter builds a new Bundle on each read. The two non-primitive types go in as
 * Parcelable or Serializable, whichever the type implements, checked in that order.
 */
package de.talrato.c24.security.pages.passwordreset.newpassword

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

/**
 * The defaults show the back and contact buttons and mark the reset as paired. Being a data class,
 * equality and copy cover all seven values.
 */
public data class ActionNavigateToPasswordResetVideoIdent(
    public val passwordResetUuid: String,
    public val password: String,
    public val identProvider: IdentStartProvidersEnum,
    public val entryPoint: PasswordResetEntryPoint,
    public val hasBackButton: Boolean = true,
    public val hasContactButton: Boolean = true,
    public val isUnpaired: Boolean = false
) : NavDirections {
    public override val actionId: Int = R.id.action_navigateToPasswordResetVideoIdent

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putBoolean("isUnpaired", this.isUnpaired)
            result.putString("passwordResetUuid", this.passwordResetUuid)
            result.putString("password", this.password)
            // The check is made on the class, not on the value, so the branch is fixed per type. A
            // type implementing both interfaces is stored as Parcelable. A Java enum is
            // Serializable, so an enum with neither interface still takes the second branch.
            if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putParcelable("identProvider", this.identProvider as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putSerializable("identProvider", this.identProvider as Serializable)
            } else {
                // Reached only for a type that is neither Parcelable nor Serializable. Reading
                // arguments then throws instead of leaving the key out.
                throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
