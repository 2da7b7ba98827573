/*
 * Callback contract that hands an implementer a ViewPager2 paired with the OfferType it is bound
 * for.
 */
package de.talrato.c24.investmentoffering.pages.search.adapter;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Metadata;

@Metadata
public interface SearchPagerBinder {
    void bindViewPager(OfferType offerType, ViewPager2 pager);
}
