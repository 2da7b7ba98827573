/*
 * Keeps the selected-contacts list showing newly added entries. When the adapter this observer is
 * registered on reports an insertion, the selected-contact RecyclerView scrolls to the first
 * inserted position.
 */
package de.talrato.c24.friendreferral.contactlist;

import androidx.recyclerview.widget.RecyclerView;

import de.talrato.c24.friendreferral.databinding.FriendReferralContactListBinding;

public final class ScrollOnInsertObserver extends RecyclerView.AdapterDataObserver {
   public final FriendReferralContactListBinding binding;

   public ScrollOnInsertObserver(FriendReferralContactListBinding binding) {
      this.binding = binding;
   }

   @Override
   public void onItemRangeInserted(int positionStart, int itemCount) {
      // Scrolls to the start of the inserted range, not its end, and ignores itemCount. For
      // example, inserting 3 items at position 5 scrolls to position 5.
      this.binding.selectedContactRecyclerView.scrollToPosition(positionStart);
   }
}
