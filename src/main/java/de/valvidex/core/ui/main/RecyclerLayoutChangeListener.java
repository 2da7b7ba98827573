/*
 * Layout change listener that passes every layout change of its view, with all eight new and old
 * bounds, to the address form fragment. It also passes the layout manager captured at
 * construction.
 */
package de.valvidex.core.ui.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class RecyclerLayoutChangeListener implements View.OnLayoutChangeListener {
    public final AddressFormFragment fragment;
    public final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;

    public RecyclerLayoutChangeListener(AddressFormFragment addressFormFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = addressFormFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The field is typed as the general LayoutManager, but the constructor only accepts a
        // LinearLayoutManager, so this cast always succeeds.
        AddressFormFragment.invokeOnLayoutChanged(this.fragment, (LinearLayoutManager) this.layoutManager, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
