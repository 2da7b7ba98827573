/*
 * Binds one monthly statement row from the view holder's current item: it sets the text, applies
 * the item's corner type to the root view, shows the current-month sign only for the current
 * month, and picks the download icon.
 */
package de.talrato.c24.account.pages.accountStatements.dataManager.delegates

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import de.talrato.c24.account.databinding.AccountStatementMonthlyBinding
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class AccountStatementBindingAction(
    private val delegateScope: AdapterDelegateViewBindingViewHolder<AccountStatementMonthlyData, AccountStatementMonthlyBinding>,
) : (List<Any>) -> Unit {

    /**
     * The payload list is ignored, so each bind redraws the whole row from the current item.
     */
    override fun invoke(items: List<Any>) {
        with(delegateScope.binding) {
            accountStatementText.text = delegateScope.item.accountStatementText
            root.setCornerType(delegateScope.item.cornerType)
            currentMonthSign.isVisible = delegateScope.item.isCurrentMonth

            // Downloaded statements get a check icon and others a down-arrow, both at size 22.
            if (delegateScope.item.downloaded) {
                downloadIcon.applyIcon(
                    iconCode = FontAwesomeIcon.CHECK.code,
                    size = 22f
                )
            } else {
                downloadIcon.applyIcon(
                    iconCode = FontAwesomeIcon.ARROW_DOWN_TO_LINE.code,
                    size = 22f
                )
            }
        }
    }
}
