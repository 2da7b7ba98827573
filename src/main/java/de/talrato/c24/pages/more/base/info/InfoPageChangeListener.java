/*
 * ViewPager2 page callback that asks its BaseInfoFragment to run onPostBind each time a page
 * becomes selected. Scroll progress and scroll state changes are ignored.
 */
package de.talrato.c24.pages.more.base.info;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Notifies the [BaseInfoFragment] when a page is selected.
 */
public final class InfoPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BaseInfoFragment owner;

    public InfoPageChangeListener(final BaseInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // ignored
    }

    @Override
    public final void onPageSelected(final int position) {
        // onPostBind takes no arguments, so the selected position is dropped here.
        this.owner.onPostBind();
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
        // ignored
    }
}
