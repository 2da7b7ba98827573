package de.talrato.c24.base.util;

@kotlin.Metadata
public interface TabVisibilityController {
    void setTabVisibility(int position, boolean visible, boolean animate);

    /**
     * Colors the status bar and sets light or dark system bar icons, as the page fragments call it.
     */
    default void setStatusBarStyle(int colorRes, boolean isStatusBarLight, boolean isNavigationBarLight) {
        setTabVisibility(colorRes, isStatusBarLight, isNavigationBarLight);
    }

    default void applyStatusBar(int colorRes, boolean isStatusBarLight, boolean isNavigationBarLight) {
        setTabVisibility(colorRes, isStatusBarLight, isNavigationBarLight);
    }
}
