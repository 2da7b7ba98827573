/*
 * Describes the navigation action to the auto-ident loading screen and packs an optional
 * IdentStartResponse into the argument Bundle under the key "identStartResponse".
 */
package de.talrato.c24.pages.residentpermitupdateident

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.accountIdent.IdentStartResponse
import java.io.Serializable

internal data class ActionNavigateToAutoIdentLoadingFragment(
    val identStartResponse: IdentStartResponse? = null,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_navigateToAutoIdentLoadingFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The check is made on the class at runtime, so at most one put runs. If the type is
            // neither Parcelable nor Serializable, the returned Bundle is empty, and a null
            // response is stored as null.
            if (Parcelable::class.java.isAssignableFrom(IdentStartResponse::class.java)) {
                result.putParcelable("identStartResponse", this.identStartResponse as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(IdentStartResponse::class.java)) {
                result.putSerializable("identStartResponse", this.identStartResponse as Serializable?)
            }
            return result
        }
}
