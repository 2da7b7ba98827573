package de.talrato.c24.base.util;

@kotlin.B
public interface UiComponents {
    StateController getStateController();

    SnackbarPresenter getSnackbarPresenter();

    ProgressListener getProgressListener();

    TabVisibilityController getTabVisibilityController();
}
