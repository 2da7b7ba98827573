/*
 * List item carrying the text of the authorisation hold card plus its mutable corner shape.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class AuthorisationHoldsInformationData(
	val informationText: String,
	override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
	/**
	 * Any two items of this type count as the same item.
	 */
	override fun isItemTheSame(other: Any): Boolean {
		other as AuthorisationHoldsInformationData
		return true
	}
}
