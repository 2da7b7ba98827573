/*
 * Implements the start page adapter delegate callbacks, mostly by passing each one on to the
 * fragment's view model with its arguments unchanged. A few act on views instead: page selection
 * toggles swipe-to-refresh, reset scrolls to the top, and the bind and attach callbacks install
 * the fragment's nested and pager adapters. The fragment's binding and view model are read on
 * every call rather than captured, so the forwarder can be created before the binding exists.
 * Callbacks that need the binding do nothing while it is null.
 */
package de.talrato.c24.pages.banking.startpage

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType
import de.talrato.c24.base.delegates.tileInfo.TileInfoItem
import de.talrato.c24.base.enums.DashboardPageSource
import de.talrato.c24.pages.banking.startpage.adapter.StartPageAdapterDelegates
import de.talrato.c24.pages.banking.startpage.data.StartPageAction
import de.talrato.c24.pages.banking.startpage.delegates.ActionCardType
import de.talrato.c24.pages.banking.startpage.delegates.AdapterItem
import de.talrato.c24.pages.banking.startpage.delegates.StartPageItem
import de.talrato.c24.pages.banking.startpage.enums.AccountType
import de.talrato.c24.startpage.pages.quickActionSelection.data.QuickActionType
import java.util.Date

class StartPageViewModelForwarder(private val fragment: StartPageFragment) : StartPageAdapterDelegates {
    override fun onTileDismissed(tileId: Long) {
        fragment.viewModel.onTileDismissed(tileId)
    }

    override fun onPageSelected(position: Int) {
        // Swipe-to-refresh is enabled only on the first page: selecting position 2 disables it,
        // and returning to position 0 enables it again. Nothing happens if the binding is null.
        fragment.binding?.swipeToRefresh?.isEnabled = position == 0
    }

    override fun onItemClick(item: AdapterItem) {
        // Precondition: every clicked item must be a StartPageAction; any other AdapterItem makes
        // this cast throw ClassCastException.
        fragment.viewModel.onItemClick(item as StartPageAction)
    }

    override fun onRefreshed() {
        fragment.viewModel.onRefreshed()
    }

    override fun onReset() {
        // The method reference passes the binding to scrollRecyclerToTop; the call is skipped when
        // the binding is null.
        fragment.binding?.let(fragment::scrollRecyclerToTop)
    }

    override fun onValueChanged(accountId: String) {
        fragment.viewModel.onValueChanged(accountId)
    }

    override fun onQuickActionSelected(type: QuickActionType) {
        fragment.viewModel.onQuickActionSelected(type)
    }

    override fun onEntityAdded(type: StartPageOnboardingEntityType) {
        fragment.viewModel.onEntityAdded(type)
    }

    override fun onAddAccount() {
        fragment.viewModel.onAddAccount()
    }

    override fun onNotificationClicked(
        reference: String,
        date: Date?,
        paymentDate: Date?,
        type: AccountType,
        notificationId: String,
        description: String?,
    ) {
        // Arguments keep the same order; date, paymentDate and description may be null.
        fragment.viewModel.onNotificationClicked(reference, date, paymentDate, type, notificationId, description)
    }

    override fun onRetry() {
        fragment.viewModel.onRetry()
    }

    override fun onPrimaryAction() {
        fragment.viewModel.onPrimaryAction()
    }

    override fun onTextChanged(loanContractUuid: String) {
        fragment.viewModel.onTextChanged(loanContractUuid)
    }

    override fun onItemSelected(type: StartPageItem) {
        fragment.viewModel.onItemSelected(type)
    }

    override fun onQueryChanged(pocketId: String) {
        fragment.viewModel.onQueryChanged(pocketId)
    }

    override fun onItemLongClick(item: AdapterItem) {
        // Same precondition as onItemClick: a long-clicked item that is not a StartPageAction
        // makes the cast throw.
        fragment.viewModel.onItemLongClick(item as StartPageAction)
    }

    override fun onTextSubmitted(loanContractUuid: String) {
        fragment.viewModel.onTextSubmitted(loanContractUuid)
    }

    override fun onNameChanged(timerCallbackEntityReference: String) {
        fragment.viewModel.onNameChanged(timerCallbackEntityReference)
    }

    override fun onErrorAction(type: DashboardPageSource) {
        fragment.viewModel.onErrorAction(type)
    }

    override fun onStateChanged(type: ActionCardType) {
        fragment.viewModel.onStateChanged(type)
    }

    override fun onDismiss() {
        fragment.viewModel.onDismiss()
    }

    override fun onErrorShown(pocketId: String) {
        fragment.viewModel.onErrorShown(pocketId)
    }

    override fun onSelectionCleared() {
        fragment.viewModel.onSelectionCleared()
    }

    override fun onInfoTileLinkClicked(type: TileInfoItem) {
        fragment.viewModel.onInfoTileLinkClicked(type)
    }

    override fun onInfoTileLinkClickedWithId(id: String) {
    }

    override fun onPromotionClicked(id: Long, link: String?) {
        fragment.viewModel.onPromotionClicked(id, link)
    }

    override fun onValueSelected(accountNumber: String) {
        fragment.viewModel.onValueSelected(accountNumber)
    }

    override fun onTileLinkClicked(link: String?, title: String?) {
        fragment.viewModel.onTileLinkClicked(link, title)
    }

    override fun onListBound(view: RecyclerView?) {
        view?.apply {
            // setHasFixedSize tells RecyclerView that changes to the adapter's content will not
            // change its own size, so it can skip a full relayout.
            setHasFixedSize(true)
            // Each bound nested list gets fragment.nestedAdapter, the adapter that SubmitHintsList
            // submits hint lists to.
            adapter = fragment.nestedAdapter
        }
    }

    override fun onEntityRemoved(type: StartPageOnboardingEntityType) {
        fragment.viewModel.onEntityRemoved(type)
    }

    override fun onPagerAttached(pager: ViewPager2?) {
        // Installs fragment.pagerAdapter; a null pager is ignored.
        pager?.adapter = fragment.pagerAdapter
    }
}
