/*
 * Navigation direction back to pocket creation, carrying an optional PocketType under the key
 * pocketType.
 */
package de.talrato.c24

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.pockets.enums.PocketType
import java.io.Serializable

data class ActionNavigateBackToPocketCreation(
    val pocketType: PocketType? = null,
) : NavDirections {

    override val actionId: Int = R.id.action_navigateBackToPocketCreation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Chooses the put method by a runtime check: Parcelable first, then Serializable, so
            // Parcelable wins if PocketType is both. A null pocketType is stored as a null entry.
            // If PocketType matches neither, nothing is stored and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(PocketType::class.java)) {
                result.putParcelable("pocketType", this.pocketType as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PocketType::class.java)) {
                result.putSerializable("pocketType", this.pocketType as Serializable?)
            }
            return result
        }

}
