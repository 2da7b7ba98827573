package de.talrato.c24.account.pages.interestCenter.main.adapter

import de.talrato.c24.base.delegates.amountDelegate.AmountChangeListener
import de.talrato.c24.base.delegates.expandableHeader.ExpandableHeaderListener
import de.talrato.c24.base.delegates.tileError.TileErrorCallback
import de.talrato.c24.base.delegates.tileError.TileErrorListener
import de.talrato.c24.base.enums.DashboardPageSource

/**
 * A single implementation covers header expansion, tile errors, amount changes and action taps.
 * The delegates' callbacks are forwarded to the screen's own names: a tapped month row, the
 * one-click account hint, a year title and the error tiles' retry.
 */
interface InterestCenterAdapterDelegates :
    ExpandableHeaderListener<Unit>,
    TileErrorListener,
    TileErrorCallback,
    AmountChangeListener,
    InterestCenterAdapterListener {

    fun onMonthClicked(identifier: String)

    fun onAccountClicked()

    fun onTitleClick(item: Unit, title: String)

    fun onTypeAction(type: DashboardPageSource)

    override fun onAmountChanged(newAmount: String) = onMonthClicked(newAmount)

    override fun onActionClicked() = onAccountClicked()

    override fun onHeaderChanged(header: Unit, value: String) = onTitleClick(header, value)

    override fun onErrorAction(dashboardPageSource: DashboardPageSource) = onTypeAction(dashboardPageSource)
}
