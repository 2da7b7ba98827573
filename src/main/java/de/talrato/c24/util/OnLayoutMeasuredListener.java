/*
 * Global-layout listener that waits until the view has a positive measured size, then unregisters
 * itself and passes the bottom navigation's current height, not the view's, to onMeasured.
 */
package de.talrato.c24.util;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class OnLayoutMeasuredListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    public final Function1 onMeasured;

    public final BottomNavigationController container;

    public OnLayoutMeasuredListener(
            View view,
            Function1 onMeasured,
            BottomNavigationController container
    ) {
        this.view = view;
        this.onMeasured = onMeasured;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // A width or height of 0 or less means layout is not finished; the listener stays
        // registered and checks again on the next layout pass.
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            return;
        }

        // Removing before the callback keeps onMeasured to a single call unless the listener is
        // added again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        Integer height = this.container.binding.bottomNavigation.getHeight();
        this.onMeasured.invoke(height);
    }
}
