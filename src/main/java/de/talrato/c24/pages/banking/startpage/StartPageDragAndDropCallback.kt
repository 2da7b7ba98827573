/*
 * Implements DragCallback for the banking start page list. It decides which pocket and account
 * cards may be picked up and where they may be dropped, restyles cards as their drag state
 * changes, and persists the resulting order. Every method unwraps the holder as an
 * AdapterDelegateViewBindingViewHolder and acts only when its item is PocketDelegateData or
 * AccountDelegateData. canDrag and moveItem resolve those items to entries in the fragment's
 * viewModel.startPageState by number, then apply rules built from frozen status, internal versus
 * external accounts and AccountScreenUtils.isSharedUserMissing. setItems compares the reordered
 * list with viewModel.bankingDataStateRef, builds a StartPagePersonalizationAccountOrder and saves
 * it through AccountOrderSaver in viewModelScope.
 */
package de.talrato.c24.pages.banking.startpage

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.DragCallback
import de.talrato.c24.base.databinding.DelegateAccountBinding
import de.talrato.c24.base.delegates.AccountDelegateData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.databinding.DelegatePocketBinding
import de.talrato.c24.pages.banking.startpage.delegates.PocketDelegateData
import de.talrato.c24.pages.banking.startpage.viewModel.AccountOrderSaver
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationAccountOrder
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * All state is read from fragment.viewModel at call time, so the fragment and its view model must
 * be available whenever the drag helper calls in.
 */
class StartPageDragAndDropCallback(
    private val fragment: StartPageFragment,
) : DragCallback {
    /**
     * Applies the supportInfo background and TopBottom corners to whichever card the holder binds.
     * A null holder, or one holding another item type, is left untouched. requireContext needs the
     * fragment to be attached.
     */
    override fun clearDragState(v: RecyclerView.ViewHolder?) {
        val binding1 =
            (v as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is PocketDelegateData }
                ?.binding as? DelegatePocketBinding
        val binding2 =
            (v as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is AccountDelegateData }
                ?.binding as? DelegateAccountBinding
        binding1?.apply {
            val colorBg = ContextCompat.getColor(fragment.requireContext(), R.color.supportInfo)
            pocketCard.setCardBackgroundColor(colorBg)
            pocketCard.setCornerType(CornerType.TopBottom)
        }

        binding2?.apply {
            val colorBg = ContextCompat.getColor(fragment.requireContext(), R.color.supportInfo)
            accountCard.setCardBackgroundColor(colorBg)
            accountCard.setCornerType(CornerType.TopBottom)
        }
    }

    override fun setItems(
        reorderedItems: List<*>,
    ) {
        // The list currently shown; the cast throws if the state value is not a List. Comparing it
        // with reorderedItems tells whether anything moved.
        val oldItems = fragment.viewModel.bankingDataStateRef.value as List<*>
        val pocketNumbers =
            fragment.viewModel.startPageState.run {
                val new = fragment.viewModel.dragAndDropNameCollector.collectPocketNames(reorderedItems, this)
                val old = fragment.viewModel.dragAndDropNameCollector.collectPocketNames(oldItems, this)
                // A category with no saved order that the drag left unchanged is sent as an empty
                // list; otherwise its new sequence is sent. Example: with no saved pocket order,
                // pockets A,B before and after an account move give [], while A,B becoming B,A
                // gives [B,A].
                if (order.pockets.isEmpty() && new == old) emptyList() else new
            }

        // The same rule repeats per category with a different collector method and saved-order
        // field: shared uses collectFilteredNames and sharedAccounts, external uses
        // collectAccountNames and externalAccounts, and joint uses collectMixedNames and
        // jointAccounts.
        val sharedAccountNumbers =
            fragment.viewModel.startPageState.run {
                val new = fragment.viewModel.dragAndDropNameCollector.collectFilteredNames(reorderedItems, this)
                val old = fragment.viewModel.dragAndDropNameCollector.collectFilteredNames(oldItems, this)
                if (order.sharedAccounts.isEmpty() && new == old) emptyList() else new
            }
        val externalAccountNumbers =
            fragment.viewModel.startPageState.run {
                val new = fragment.viewModel.dragAndDropNameCollector.collectAccountNames(reorderedItems, this)
                val old = fragment.viewModel.dragAndDropNameCollector.collectAccountNames(oldItems, this)
                if (order.externalAccounts.isEmpty() && new == old) emptyList() else new
            }
        val mixAccountNumbers =
            fragment.viewModel.startPageState.run {
                val new = fragment.viewModel.dragAndDropNameCollector.collectMixedNames(reorderedItems, this)
                val old = fragment.viewModel.dragAndDropNameCollector.collectMixedNames(oldItems, this)
                if (order.jointAccounts.isEmpty() && new == old) emptyList() else new
            }
        // Arguments are positional: pockets, then the jointAccounts-based list, then shared, then
        // external. Their order decides which constructor parameter receives each list.
        val accountOrder =
            StartPagePersonalizationAccountOrder(
                pocketNumbers,
                mixAccountNumbers,
                sharedAccountNumbers,
                externalAccountNumbers,
            )
        // The event is tracked only when the list actually changed, so dropping an item back in
        // place records nothing. The save below runs either way.
        if (oldItems != reorderedItems) {
            fragment.viewModel.tracker
                .trackMatomoEvent("homeTab", "reordered", "dragAndDropElement")
        }
        // Saving runs in the view model's scope rather than in this callback, so it is cancelled
        // only when that scope is.
        fragment.viewModel.viewModelScope.launch { AccountOrderSaver(fragment.viewModel, accountOrder).save(this) }
    }

    /**
     * Gives the card the backgroundBox colour and the corner type carried by its own delegate
     * item. It uses the RecyclerView's context rather than the fragment's.
     */
    override fun attachToRecyclerView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        // Both the item type and the binding type must match. The unchecked casts below rely on
        // this filter.
        val binding1 =
            (viewHolder as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is PocketDelegateData && it.binding is DelegatePocketBinding }
                ?.let {
                    it.binding as DelegatePocketBinding
                }

        val binding2 =
            (viewHolder as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is AccountDelegateData && it.binding is DelegateAccountBinding }
                ?.let {
                    it.binding as DelegateAccountBinding
                }
        binding1?.apply {
            val colorBg = ContextCompat.getColor(recyclerView.context, R.color.backgroundBox)
            pocketCard.setCardBackgroundColor(colorBg)
            pocketCard.setCornerType(
                ((viewHolder as AdapterDelegateViewBindingViewHolder<*, *>).item as PocketDelegateData).cornerType,
            )
        }

        binding2?.apply {
            val colorBg = ContextCompat.getColor(recyclerView.context, R.color.backgroundBox)
            accountCard.setCardBackgroundColor(colorBg)
            accountCard.setCornerType(
                ((viewHolder as AdapterDelegateViewBindingViewHolder<*, *>).item as AccountDelegateData).cornerType,
            )
        }
    }

    /**
     * Returns whether the item under source may be dropped onto v. The result is true only for the
     * pairings combined at the end, and a null v fails every pairing.
     */
    override fun moveItem(
        source: RecyclerView.ViewHolder,
        v: RecyclerView.ViewHolder?,
    ): Boolean {
        // A holder yields at most one of a pocket or an account delegate, so on each side at least
        // one of the two values is null.
        val sourcePocketDelegate =
            (source as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is PocketDelegateData && it.binding is DelegatePocketBinding }
                ?.item as? PocketDelegateData

        val targetPocketDelegate =
            (v as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is PocketDelegateData && it.binding is DelegatePocketBinding }
                ?.item as? PocketDelegateData
        val sourceAccountDelegate =
            (source as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is AccountDelegateData && it.binding is DelegateAccountBinding }
                ?.item as? AccountDelegateData

        val targetAccountDelegate =
            (v as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is AccountDelegateData && it.binding is DelegateAccountBinding }
                ?.item as? AccountDelegateData

        val allPocket =
            fragment.viewModel.startPageState
                .run { pockets }
        val allAccount =
            fragment.viewModel.startPageState
                .run { accountList }

        // Delegates are resolved to the current startPageState entries by number, so the frozen,
        // internal and shared-user flags come from state, not from the delegate.
        val sourcePocket = allPocket.firstOrNull { it.accountNumber == sourcePocketDelegate?.pocketNumber }
        val sourceAccount = allAccount.firstOrNull { it.accountNumber == sourceAccountDelegate?.accountNumber }
        val targetPocket = allPocket.firstOrNull { it.accountNumber == targetPocketDelegate?.pocketNumber }
        val targetAccount = allAccount.firstOrNull { it.accountNumber == targetAccountDelegate?.accountNumber }

        // In these pairings, shared names entries for which isSharedUserMissing is true, and
        // individual names those for which it is false. Example: an unfrozen shared pocket may be
        // dropped on another unfrozen shared pocket, but not on a frozen one and not on an
        // account.
        val sharedToShared =
            sourcePocket?.run {
                AccountScreenUtils.isSharedUserMissing(this) && !isFrozen
            } == true &&
                (
                    targetPocket?.run {
                        AccountScreenUtils.isSharedUserMissing(this) && !isFrozen
                    } == true
                )

        val sharedToFrozenShared =
            sourcePocket?.run {
                AccountScreenUtils.isSharedUserMissing(this) &&
                    isFrozen
            } == true &&
                (
                    targetPocket?.run {
                        AccountScreenUtils.isSharedUserMissing(this) && isFrozen
                    } == true
                )

        // individualToIndividual ignores frozen state, so an individual pocket may land on a
        // frozen individual pocket.
        val individualToIndividual =
            sourcePocket?.run { !AccountScreenUtils.isSharedUserMissing(this) } == true &&
                (
                    targetPocket?.run {
                        !AccountScreenUtils.isSharedUserMissing(this)
                    } == true
                )

        // An internal account whose isSharedUserMissing is false may go onto an individual pocket;
        // individualToMain covers the reverse direction.
        val mainToShared =
            sourceAccount?.isInternal == true &&
                !AccountScreenUtils.isSharedUserMissing(sourceAccount) &&
                (
                    targetPocket?.run {
                        !AccountScreenUtils.isSharedUserMissing(this)
                    } == true
                )

        val individualToMain =
            sourcePocket?.run { !AccountScreenUtils.isSharedUserMissing(this) } == true &&
                (targetAccount?.isInternal == true && !AccountScreenUtils.isSharedUserMissing(targetAccount))

        // The two frozen pairings check only the frozen and internal flags, not
        // isSharedUserMissing. Example: a frozen pocket dropped on a frozen internal account
        // passes individualToFrozeMain.
        val frozenMainToFrozeShared =
            ((sourceAccount?.isInternal == true && sourceAccount.isFrozen) && targetPocket?.isFrozen == true)

        val individualToFrozeMain =
            (
                (sourcePocket?.isFrozen == true) &&
                    targetAccount?.isInternal == true &&
                    targetAccount.isFrozen
            )

        val mainToMain =
            sourceAccount?.isInternal == true &&
                !AccountScreenUtils.isSharedUserMissing(sourceAccount) &&
                (
                    targetAccount?.isInternal == true &&
                        !AccountScreenUtils.isSharedUserMissing(
                            targetAccount
                        )
                )

        // External accounts are reordered only among themselves. No pairing mixes an external
        // account with a pocket or an internal account.
        val externalToExternal =
            (sourceAccount != null && !sourceAccount.isInternal) &&
                (targetAccount != null && !targetAccount.isInternal)

        val isDropEnabled =
            (sharedToShared || sharedToFrozenShared || individualToIndividual) ||
                (mainToShared) ||
                (individualToMain) ||
                (frozenMainToFrozeShared || individualToFrozeMain) ||
                (mainToMain) ||
                (externalToExternal)
        return isDropEnabled
    }

    /**
     * Decides whether a long-pressed card may start a drag. It returns true only when the branch
     * for the card's kind finds at least one suitable target.
     */
    override fun canDrag(source: RecyclerView.ViewHolder): Boolean {
        val sourcePocketDelegate =
            (source as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is PocketDelegateData && it.binding is DelegatePocketBinding }
                ?.item as? PocketDelegateData
        val sourceAccountDelegate =
            (source as? AdapterDelegateViewBindingViewHolder<*, *>)
                ?.takeIf { it.item is AccountDelegateData && it.binding is DelegateAccountBinding }
                ?.item as? AccountDelegateData
        // AppConfigRepository is obtained through Koin from the collector. If either its
        // visibility check or its blocked check for AccountReordering returns true, dragging is
        // refused before any lookup and no event is tracked.
        val isBlockedAccount =
            fragment.viewModel.dragAndDropNameCollector.get<AppConfigRepository>().run {
                isFeatureVisible(FeatureEnum.AccountReordering) ||
                    isFeatureBlocked(
                        FeatureEnum.AccountReordering,
                    )
            }

        if (isBlockedAccount) {
            return false
        }

        val allPocket =
            fragment.viewModel.startPageState
                .run { pockets }
        val allAccount =
            fragment.viewModel.startPageState
                .run { accountList }

        val sourcePocket = allPocket.firstOrNull { it.accountNumber == sourcePocketDelegate?.pocketNumber }
        val sourceAccount = allAccount.firstOrNull { it.accountNumber == sourceAccountDelegate?.accountNumber }
        // Candidate targets exclude the source itself. targetAccounts also drops every account
        // with isMain set, while the internal-account branch checks pockets against allPocket.
        val targetPockets = allPocket.filter { it != sourcePocket }
        val targetAccounts = allAccount.filter { it != sourceAccount && !it.isMain }

        // Branches are tried in order, and the first match decides. Example: a frozen internal
        // account whose isSharedUserMissing is false takes the third branch. It may drag if there
        // is an unfrozen internal target account with isSharedUserMissing false, or any unfrozen
        // individual pocket. The frozen-account branch therefore only sees internal accounts whose
        // isSharedUserMissing is true.
        val isEnabled =
            if (sourcePocket != null && AccountScreenUtils.isSharedUserMissing(sourcePocket) && !sourcePocket.isFrozen) {
                if (targetPockets.isEmpty()) {
                    false
                } else {
                    targetPockets.any { AccountScreenUtils.isSharedUserMissing(it) && !it.isFrozen }
                }
            } else if (sourceAccount != null && !sourceAccount.isInternal) {
                // An external account may be dragged only when both MultiBanking checks return
                // false and another non-internal account remains among the targets.
                if (!fragment.viewModel.dragAndDropNameCollector.get<AppConfigRepository>().run {
                        isFeatureVisible(FeatureEnum.MultiBanking) ||
                            isFeatureBlocked(FeatureEnum.MultiBanking)
                    }
                ) {
                    if (targetAccounts.isEmpty()) {
                        false
                    } else {
                        targetAccounts.any { !it.isInternal }
                    }
                } else {
                    false
                }
            } else if (sourceAccount?.isInternal == true && !AccountScreenUtils.isSharedUserMissing(sourceAccount)) {
                val isTargetAccountsDraggable =
                    if (targetAccounts.isEmpty()) {
                        false
                    } else {
                        targetAccounts.any { it.isInternal && !AccountScreenUtils.isSharedUserMissing(it) && !it.isFrozen }
                    }
                val isPocketDraggable = allPocket.any { !AccountScreenUtils.isSharedUserMissing(it) && !it.isFrozen }
                isTargetAccountsDraggable || isPocketDraggable
            } else if (sourceAccount?.isInternal == true && sourceAccount.isFrozen) {
                targetPockets.any { it.isFrozen }
            } else if (sourcePocket?.isFrozen == true) {
                val isTargetAccountsFrozen = targetAccounts.any { it.isFrozen }
                val isTargetPocketsFrozen = targetPockets.any { it.isFrozen }
                isTargetAccountsFrozen || isTargetPocketsFrozen
            } else if (sourcePocket != null && !AccountScreenUtils.isSharedUserMissing(sourcePocket)) {
                // An individual pocket needs either an unfrozen individual pocket or an unfrozen
                // internal account with isSharedUserMissing false to land on.
                val isPocketDraggable = targetPockets.any { !AccountScreenUtils.isSharedUserMissing(it) && !it.isFrozen }
                val isAccountDraggable = targetAccounts.any { it.isInternal && !AccountScreenUtils.isSharedUserMissing(it) && !it.isFrozen }
                isPocketDraggable || isAccountDraggable
            } else {
                // Holders that resolve to no state entry, or combinations that no branch matches,
                // cannot be dragged.
                false
            }
        // The longpress event is sent only when dragging is allowed, so refused presses record
        // nothing.
        if (isEnabled) {
            fragment.viewModel.tracker.trackMatomoEvent(
                "homeTab",
                "longpress",
                "dragAndDropElement",
            )
        }
        return isEnabled
    }
}
