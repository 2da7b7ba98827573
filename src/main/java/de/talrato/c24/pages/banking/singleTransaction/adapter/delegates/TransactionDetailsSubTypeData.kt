/*
 * List item holding a string resource id for a sub type title and the row's corner shape.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import androidx.annotation.StringRes
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class TransactionDetailsSubTypeData(
	@StringRes val subTypeTitleId: Int,
	override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
	/**
	 * Any two items of this type count as the same item.
	 */
	override fun isItemTheSame(other: Any): Boolean {
		other as TransactionDetailsSubTypeData
		return true
	}
}
