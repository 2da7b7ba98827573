/*
 * Describes one cashback points row for the adapter, including the action it reports when tapped.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import de.c24.bankapp.R
import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.delegates.action.DelegateAction
import de.talrato.c24.commonui.extensions.CornerType

data class CashbackItemAccountDelegateData(
    val title: String,
    val subTitle: String?,
    val isBlurEnabled: Boolean,
    val currentMonthPoints: String?,
    @DrawableRes val endIcon: Int = R.drawable.ic_arrow_forward,
    @DimenRes val cardHorizontalMargin: Int = R.dimen.d2,
    val type: DelegateAction,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {
    /**
     * Identity rests on the action type alone, so two rows with the same type count as the same
     * item even when their texts differ.
     */
    override fun isItemTheSame(other: Any?) =
        type == (other as CashbackItemAccountDelegateData).type
}
