/*
 * Pushes each edit of the search field into the fragment view model's search query, so the query
 * always holds the field's full current text. Only onTextChanged acts; the before and after hooks
 * are empty.
 */
package de.talrato.c24.friendreferral.contactlist;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final FriendReferralContactListFragment fragment;

    public SearchTextWatcher(FriendReferralContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // A null sequence becomes an empty string, so the query is never set to null. The whole
        // text is written, not just the slice described by start and count.
        this.fragment.getViewModel().getSearchQuery().setValue((sequence == null ? "" : sequence).toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
