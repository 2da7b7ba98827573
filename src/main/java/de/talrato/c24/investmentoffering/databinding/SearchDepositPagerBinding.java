/*
 * Inflates the deposit search pager layout and requires a page indicator and a ViewPager2 inside
 * its LinearLayout root. It exposes both as fields, and a failed lookup throws with the resource
 * name of the absent child.
 */
package de.talrato.c24.investmentoffering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.c24.bankapp.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import androidx.viewbinding.ViewBindings;

public final class SearchDepositPagerBinding implements ViewBinding {

    @NonNull
    public final ScrollingPagerIndicator pageIndicator;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final LinearLayout rootView;

    private SearchDepositPagerBinding(@NonNull LinearLayout rootView, @NonNull ScrollingPagerIndicator pageIndicator, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.pager = pager;
    }

    @NonNull
    public static de.talrato.c24.investmentoffering.databinding.SearchDepositPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent can supply layout params. Attaching afterwards needs a
        // non-null parent whenever attachToParent is true.
        View rootView = inflater.inflate(R.layout.delegate_investment_offering_search_deposit_pager, parent, false);

        if (attachToParent) {
            parent.addView(rootView);
        }

        // The indicator is looked up first, so if both children are absent the message names
        // pageIndicator, not pager.
        int id = R.id.pageIndicator;
        ScrollingPagerIndicator pageIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.pageIndicator);

        if (pageIndicator != null) {
            id = R.id.pager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.pager);

            if (pager != null) {
                // The root cast means the layout's top element must be a LinearLayout, or
                // ClassCastException is thrown.
                return new SearchDepositPagerBinding((LinearLayout) rootView, pageIndicator, pager);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
