/*
 * Describes one navigation action to the password reset input destination. Its five constructor
 * values are written into a fresh Bundle under fixed keys each time arguments is read. Equals,
 * hashCode and toString cover the same five values, so two instances built from equal values
 * compare equal. The two enum-typed values are stored as Parcelable or Serializable depending on
 * what their classes implement, and an exception is thrown if they implement neither.
 */
package de.talrato.c24.security.pages.passwordreset.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import java.io.Serializable

class ActionNavigateToPasswordResetInput(
    val identProvider: IdentStartProvidersEnum,
    val entryPoint: PasswordResetEntryPoint,
    val hasBackButton: Boolean = true,
    val hasContactButton: Boolean = true,
    val uuid: String? = null,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToPasswordResetInput

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changes made to one returned Bundle do not
            // carry over to the next read.
            val result = Bundle()
            // These key names must match what the receiving args parser reads;
            // PasswordResetNewPasswordFragmentArgs.fromBundle looks up these same five keys.
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("hasContactButton", this.hasContactButton)
            result.putString("uuid", this.uuid)
            // The check is made on the declared class, not on the value, so every instance takes
            // the same branch; Parcelable wins if the class implements both.
            if (Parcelable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putParcelable("identProvider", this.identProvider as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(IdentStartProvidersEnum::class.java)) {
                result.putSerializable("identProvider", this.identProvider as Serializable)
            } else {
                throw UnsupportedOperationException(IdentStartProvidersEnum::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PasswordResetEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(PasswordResetEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    override fun hashCode(): Int {
        var result = identProvider.hashCode()
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + hasBackButton.hashCode()
        result = 31 * result + hasContactButton.hashCode()
        // A null uuid adds 0, because Kotlin's hashCode on a nullable value returns 0 for null, so
        // this step reduces to 31 times the running value.
        result = 31 * result + uuid.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateToPasswordResetInput(identProvider=${this.identProvider}, entryPoint=${this.entryPoint}, hasBackButton=${this.hasBackButton}, hasContactButton=${this.hasContactButton}, uuid=${this.uuid})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToPasswordResetInput) return false

        if (this.identProvider != other.identProvider) return false
        if (this.entryPoint != other.entryPoint) return false
        if (this.hasBackButton != other.hasBackButton) return false
        if (this.hasContactButton != other.hasContactButton) return false
        if (this.uuid != other.uuid) return false

        return true
    }
}
