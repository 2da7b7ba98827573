/*
 * Navigation action to the review screen that carries one flag telling the screen whether to
 * scroll to the last page. The public constructor delegates to the private one, which boxes the
 * flag into the arguments map. Unlike the other actions, no null check is needed. getArguments
 * writes the flag with putBoolean, and equals and hashCode compare the unboxed value.
 */
package net.melviren.android.capture.camera;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import de.c24.bankapp.R;

import java.util.HashMap;

public final class ToReviewFragment implements NavDirections {
    public final HashMap arguments;

    // The marker argument is not used; it only makes this constructor distinct from the private one
    public ToReviewFragment(boolean shouldScrollToLastPage, TransactionTemplateDao marker) {
        this(shouldScrollToLastPage);
    }

    public final boolean getShouldScrollToLastPage() {
        // Unboxing depends on the constructor always storing the key; a map without it would throw
        // NullPointerException here.
        return ((Boolean) this.arguments.get("GC_SHOULD_SCROLL_TO_LAST_PAGE")).booleanValue();
    }

    private ToReviewFragment(boolean shouldScrollToLastPage) {
        this.arguments = new HashMap();
        this.arguments.put("GC_SHOULD_SCROLL_TO_LAST_PAGE", Boolean.valueOf(shouldScrollToLastPage));
    }

    @Override
    public final int getActionId() {
        return R.id.to_review_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("GC_SHOULD_SCROLL_TO_LAST_PAGE")) {
            // The flag is written as a primitive boolean, so no Parcelable or Serializable check
            // is needed.
            bundle.putBoolean("GC_SHOULD_SCROLL_TO_LAST_PAGE", ((Boolean) this.arguments.get("GC_SHOULD_SCROLL_TO_LAST_PAGE")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // For true this gives (1 + 31) * 31 = 992, and for false 31 * 31 = 961.
        int shouldScrollToLastPage = ((getShouldScrollToLastPage() ? 1 : 0) + 31) * 31;
        // A zero id adds nothing, so the sum is the same as adding the id directly; with true the
        // hash is 992 + the action id.
        if (getActionId() != 0) {
            i = getActionId();
        }
        return shouldScrollToLastPage + i;
    }

    @Override
    public final String toString() {
        return "ToReviewFragment(actionId=" + getActionId() + "){GCSHOULDSCROLLTOLASTPAGE=" + getShouldScrollToLastPage() + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ToReviewFragment.class != obj.getClass()) {
            return false;
        }
        ToReviewFragment toReviewFragment = (ToReviewFragment) obj;
        if (this.arguments.containsKey("GC_SHOULD_SCROLL_TO_LAST_PAGE") == toReviewFragment.arguments.containsKey("GC_SHOULD_SCROLL_TO_LAST_PAGE") && getShouldScrollToLastPage() == toReviewFragment.getShouldScrollToLastPage()) {
            return true;
        }
        return false;
    }
}
