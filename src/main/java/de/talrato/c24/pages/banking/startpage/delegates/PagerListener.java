package de.talrato.c24.pages.banking.startpage.delegates;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Two callbacks: one receives a selected page index, the other a ViewPager2.
 */
public interface PagerListener {

    void onPageSelected(int position);

    void onPagerAttached(ViewPager2 viewPager);
}
