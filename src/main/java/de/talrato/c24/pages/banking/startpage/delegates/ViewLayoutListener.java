/*
 * Global-layout callback that holds the view, pager, page index and view holder given at
 * construction and acts on the first layout pass where the view has been measured.
 */
package de.talrato.c24.pages.banking.startpage.delegates;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import de.talrato.c24.databinding.DelegateStartPageNotificationsBinding;

/**
 * Waits until the view has a size, then refreshes the pager item and configures the pager indicator once.
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    
    public final ViewPager2 pager;
    
    public final int position;
    
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding;

    public ViewLayoutListener(View view, ViewPager2 pager, int position, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder binding) {
        this.view = view;
        this.pager = pager;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onGlobalLayout() {
        // While either dimension is still 0, the pass is ignored and the listener stays registered
        // for the next one.
        if (this.view.getMeasuredWidth() > 0 && this.view.getMeasuredHeight() > 0) {
            // Removed before doing the work so that later layout passes do not repeat it.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
            RecyclerView.Adapter<?> adapter = this.pager.getAdapter();
            // Without an adapter only the rebind is skipped; the indicator below is still
            // configured.
            if (adapter != null) {
                adapter.notifyItemChanged(this.position);
            }

            PagerIndicatorHelper helper = PagerIndicatorHelper.Companion.getInstance();
            // The casts require a DelegateStartPageNotificationsBinding binding and a PageItem
            // item; otherwise ClassCastException.
            helper.configurePager((DelegateStartPageNotificationsBinding)this.binding.getBinding(), (PageItem)this.binding.getItem());
        }

    }
}
