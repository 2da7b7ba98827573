/*
 * Sets up the quick-actions section of the more tab. When a view holder is created, each
 * quick-action view gets a debounced click action that reports its own constant QuickActionType2
 * to a MoreTabDataReceiver. On every bind, the item's show flags decide which views are visible.
 * The click actions depend only on the listener and a constant type, not on the item, so they
 * remain correct when the holder is reused for another item. Visibility, by contrast, is
 * reassigned on each bind so that a recycled holder does not keep the previous item's state.
 */
package de.talrato.c24.pages.more.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.databinding.QuickActionsMoreTabBinding
import de.talrato.c24.pages.more.data.QuickActionType2

/**
 * Because it is a plain function type over the view holder, an instance fits wherever a
 * holder-initializer lambda with this signature is expected.
 */
class QuickActionsMoreTabDelegateInit(
    private val listener: MoreTabDataReceiver,
) : (AdapterDelegateViewBindingViewHolder<QuickActionsMoreTabItem, QuickActionsMoreTabBinding>) -> Unit {
    /**
     * Runs in the scope of the binding so the view properties resolve directly. Everything before
     * binder.bind happens once per holder, before any item is bound, and none of it reads
     * binder.item.
     */
    override fun invoke(binder: AdapterDelegateViewBindingViewHolder<QuickActionsMoreTabItem, QuickActionsMoreTabBinding>) = with(binder.binding) {
        quickActionOnlineBanking.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.OnlineBanking)
        }
        quickActionPockets.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.Pockets)
        }
        quickActionOverdraft.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.Overdraft)
        }
        quickActionAccountChangeService.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.ChangeAccount)
        }
        quickActionMultiBanking.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.Multibanking)
        }
        // Contract recognition gets a click action but no visibility assignment in the bind block
        // below. Its visibility therefore stays as the layout or earlier code left it.
        quickActionContractRecognition.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.ContractRecognition)
        }
        quickActionSharedAccountsSharing.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.ShareAccount)
        }
        quickActionExemptionOrder.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.ExemptionOrder)
        }
        quickActionSavingsRules.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.SavingsRules)
        }
        quickActionFriendReferral.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.FriendReferral)
        }
        quickActionInterestCenter.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.InterestCenter)
        }
        quickActionDocumentCenter.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.DocumentCenter)
        }
        quickActionBalanceAlarm.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.BalanceAlarm)
        }
        aragAccountProtection.setDebouncedClickAction {
            listener.onDataUpdated(QuickActionType2.AragAccountProtection)
        }

        // Runs for each item bound to this holder. For example, an item with showPockets false and
        // showOverdraft true hides quickActionPockets and shows quickActionOverdraft. isVisible
        // switches a view between VISIBLE and GONE, so hidden actions take up no space.
        binder.bind {
            quickActionOnlineBanking.isVisible = binder.item.showOnlineBanking
            quickActionPockets.isVisible = binder.item.showPockets
            quickActionOverdraft.isVisible = binder.item.showOverdraft
            quickActionAccountChangeService.isVisible = binder.item.showAccountChangeService
            quickActionMultiBanking.isVisible = binder.item.showMultiBanking
            quickActionSharedAccountsSharing.isVisible = binder.item.showSharedAccountsSharing
            quickActionExemptionOrder.isVisible = binder.item.showExemptionOrder
            quickActionSavingsRules.isVisible = binder.item.showSavingsRules
            quickActionFriendReferral.isVisible = binder.item.showFriendReferral
            quickActionInterestCenter.isVisible = binder.item.showInterestCenter
            quickActionDocumentCenter.isVisible = binder.item.showDocumentCenter
            quickActionBalanceAlarm.isVisible = binder.item.showBalanceAlarm
            aragAccountProtection.isVisible = binder.item.showAragAccountProtection
        }
    }
}
