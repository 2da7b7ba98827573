/*
 * Factory that exposes the action only through the NavDirections interface; the private
 * constructor leaves the companion function as the sole entry point.
 */
package de.talrato.c24.payment.chargeback

import androidx.navigation.NavDirections
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData

public class ChargebackDirections private constructor() {
		public companion object {
				public fun actionNavigateToChargeback(
						chargebackArgumentData: ChargebackArgumentData,
				): NavDirections =
						ActionNavigateToChargeback(chargebackArgumentData)
		}
}
