/*
 * Describes an action row by string resource: icon type with an optional drawable, chevron or
 * faIcon string, recipient name, optional phone number, IBAN, purpose, amount sign, loading flag,
 * action type and corner type.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.actionicon.ActionIconType
import de.talrato.c24.pages.banking.singleTransaction.enums.SingleTransactionAction

data class TransactionActionViewData(
    @StringRes val contentStringRes: Int,
    val iconType: ActionIconType,
    @DrawableRes val iconRes: Int? = null,
    @DrawableRes val chevronIcon: Int? = null,
    val faIcon: String? = null,
    val recipientName: String,
    val recipientPhoneNumber: String? = null,
    val isLoading: Boolean = false,
    val recipientIban: String,
    val purpose: String,
    val isPositiveAmount: Boolean,
    val type: SingleTransactionAction,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Identity rests on contentStringRes alone, so two rows with the same text resource count as
     * one item; other must be a TransactionActionViewData or the cast throws.
     */
    override fun isItemTheSame(other: Any) =
        (other as TransactionActionViewData).contentStringRes == contentStringRes
}
