/*
 * Gathers the UI helpers a screen uses: state, snackbar, progress, tab visibility, list scrolling,
 * interaction and bottom inset. Each is exposed by its own getter, so callers take one object and
 * pull the helper they need.
 */
package de.talrato.c24.base.util;

@kotlin.Metadata
public interface UiComponents {
    StateController getStateController();

    SnackbarPresenter getSnackbarPresenter();

    ProgressListener getProgressListener();

    TabVisibilityController getTabVisibilityController();

    ListScrollingHandler listScrollingHandler();

    InteractionHandler interactionHandler();

    BottomInsetProvider bottomInsetProvider();
}
