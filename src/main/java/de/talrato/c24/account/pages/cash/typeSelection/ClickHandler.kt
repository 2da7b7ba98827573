/*
 * Routes a click by card index: 0 or 1 opens the cash map, 2 or 3 the cash deposit, and any other
 * index the cash amount FAQ.
 */
package de.talrato.c24.account.pages.cash.typeSelection

import android.view.View

class ClickHandler(private val fragment: CashTypePageFragment, private val index: Int) :
    View.OnClickListener {
    override fun onClick(it: View) {
        when (index) {
            0 -> fragment.viewModel.navigateToCashMap()
            1 -> fragment.viewModel.navigateToCashMap()
            2 -> fragment.viewModel.navigateToCashDeposit()
            3 -> fragment.viewModel.navigateToCashDeposit()
            else -> fragment.viewModel.navigateToCashAmountFaq()
        }
    }
}
