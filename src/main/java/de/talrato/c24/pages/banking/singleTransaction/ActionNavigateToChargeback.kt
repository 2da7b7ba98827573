/*
 * Describes a navigation action to the chargeback destination that carries one
 * ChargebackArgumentData. Each read of arguments packs that value into a new Bundle under the key
 * "chargebackArgumentData". Equality and hashing depend only on that argument, so two actions with
 * equal data compare equal.
 */
package de.talrato.c24.pages.banking.singleTransaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import java.io.Serializable

class ActionNavigateToChargeback(val chargebackArgumentData: ChargebackArgumentData) : NavDirections {
    override val actionId: Int = R.id.action_navigateToChargeback

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The Parcelable check runs first, so a type implementing both interfaces is stored as
            // a Parcelable. If it implements neither, reading arguments throws
            // UnsupportedOperationException instead of silently dropping the value.
            if (Parcelable::class.java.isAssignableFrom(ChargebackArgumentData::class.java)) {
                result.putParcelable("chargebackArgumentData", this.chargebackArgumentData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChargebackArgumentData::class.java)) {
                result.putSerializable("chargebackArgumentData", this.chargebackArgumentData as Serializable)
            } else {
                throw UnsupportedOperationException(ChargebackArgumentData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionNavigateToChargeback) return false
        if (this.chargebackArgumentData != other.chargebackArgumentData) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.chargebackArgumentData.hashCode()
        return result
    }

    override fun toString() = "ActionNavigateToChargeback(chargebackArgumentData=$chargebackArgumentData)"
}
