/*
 * Navigation direction to the individual overdraft hint, carrying the required OverdraftEntity and
 * two flags that both default to false.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import java.io.Serializable

data class ActionNavigateToIndividualOverdraftHint(
    val overdraftSetting: OverdraftEntity,
    val hasBackButton: Boolean = false,
    val isEditSettings: Boolean = false,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateToIndividualOverdraftHint

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The flags are written before the entity check. If that check throws, the partly
            // filled Bundle is dropped with the exception and never returned.
            result.putBoolean("hasBackButton", this.hasBackButton)
            result.putBoolean("isEditSettings", this.isEditSettings)
            // The entity is stored as Parcelable when OverdraftEntity implements it, otherwise as
            // Serializable. If it is neither, reading arguments throws
            // UnsupportedOperationException, so the destination never gets the flags without the
            // entity.
            if (Parcelable::class.java.isAssignableFrom(OverdraftEntity::class.java)) {
                result.putParcelable("overdraftSetting", this.overdraftSetting as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OverdraftEntity::class.java)) {
                result.putSerializable("overdraftSetting", this.overdraftSetting as Serializable)
            } else {
                throw UnsupportedOperationException(OverdraftEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

}
