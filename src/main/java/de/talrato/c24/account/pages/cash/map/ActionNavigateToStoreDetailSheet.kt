/*
 * Builds the navigation arguments for the action_navigateToStoreDetailSheet action from a store,
 * an optional last known location and a cash type. Each time arguments is read, a new Bundle is
 * filled under the keys "store", "lastKnownLocation" and "type". For each value, the getter picks
 * putParcelable or putSerializable by checking the declared class at runtime. If a class
 * implements neither interface, it throws UnsupportedOperationException.
 */
package de.talrato.c24.account.pages.cash.map

import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.account.pages.cash.data.CashStore
import de.talrato.c24.base.data.cash.CashType
import java.io.Serializable

data class ActionNavigateToStoreDetailSheet(
    val store: CashStore,
    val lastKnownLocation: Location?,
    val type: CashType,
) : NavDirections {
    override val actionId: Int = R.id.action_navigateToStoreDetailSheet

    override val arguments: Bundle
        @SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
        get() {
            val result = Bundle()
            // The test looks at the declared class CashStore, not at the object held, so the same
            // branch is taken for every instance.
            if (Parcelable::class.java.isAssignableFrom(CashStore::class.java)) {
                result.putParcelable("store", this.store as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CashStore::class.java)) {
                result.putSerializable("store", this.store as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CashStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast to a nullable type lets a null location through, and it is stored as a null
            // entry under its key rather than left out.
            if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
                result.putParcelable("lastKnownLocation", this.lastKnownLocation as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
                result.putSerializable("lastKnownLocation", this.lastKnownLocation as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    Location::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // An enum that does not implement Parcelable falls to the Serializable branch, because
            // every Kotlin enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(CashType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CashType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(
                    CashType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
