/*
 * Wraps a FrameLayout as a RecyclerView view holder that has no bindings or state of its own.
 */
package de.talrato.c24.signup.pages.generic.nameOnCard.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class NameOnCardViewHolder extends RecyclerView.ViewHolder {

    public NameOnCardViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }
}
