/*
 * Navigation action toward the chargeback destination that packs its single argument into a Bundle
 * under the key chargebackArgumentData. The arguments getter checks the argument's class at
 * runtime and uses putParcelable or putSerializable to match, throwing when neither applies.
 * ChargebackFragmentArgs.fromBundle reads the same key back.
 */
package de.talrato.c24.payment.chargeback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import java.io.Serializable

public data class ActionNavigateToChargeback(
		public val chargebackArgumentData: ChargebackArgumentData,
) : NavDirections {
		public override val actionId: Int
				get() = R.id.action_navigateToChargeback

		@Suppress("CyclomaticComplexMethod")
		public override val arguments: Bundle
				get() {
						val result = Bundle()
						// Parcelable is checked first, so a type implementing both interfaces is
						// stored as Parcelable.
						if (Parcelable::class.java.isAssignableFrom(ChargebackArgumentData::class.java))
								result.run {
										putParcelable("chargebackArgumentData",
												this@ActionNavigateToChargeback.chargebackArgumentData as Parcelable)
								}
						else if (Serializable::class.java.isAssignableFrom(ChargebackArgumentData::class.java)) {
								result.run {
										putSerializable("chargebackArgumentData",
												this@ActionNavigateToChargeback.chargebackArgumentData as Serializable)
								}
						} else {
								throw UnsupportedOperationException("${ChargebackArgumentData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
						}
						return result
				}
}
