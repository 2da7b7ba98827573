package de.talrato.c24.pages.banking.startpage;

import android.view.View;

import de.talrato.c24.databinding.StartPageBinding;

/**
 * Scrolls the list to the top once the view is attached to a window.
 */
public final class ScrollToTopOnAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final StartPageBinding binding;

    public ScrollToTopOnAttachListener(View view, StartPageBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // The listener removes itself first, so the scroll runs on the first attach only. It
        // unregisters from view, so it must have been added to that same view.
        view.removeOnAttachStateChangeListener(this);
        binding.startPageRecyclerView.smoothScrollToPosition(0);
    }

    /**
     * A detach before any attach leaves the listener registered until the next attach.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Do nothing
    }
}
