/*
 * Handles a 401 response by calling the retry listener directly instead of showing an error
 * screen; ContentSwitcherView creates it from showError.
 */
package de.talrato.c24.multibanking.utils.views.error;

import androidx.compose.runtime.internal.StabilityInferred;

import de.talrato.c24.multibanking.base.error.OnErrorRetryListener;
import de.talrato.c24.multibanking.utils.views.ContentSwitcherView;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class Error401Handler implements ContentSwitcherView.ErrorHandler {
    public static final int $stable = 8;

    @Nullable
    private final OnErrorRetryListener listener;

    public Error401Handler(@Nullable OnErrorRetryListener listener) {
        this.listener = listener;
    }

    @Override
    public void showError() {
        // A null listener makes this a no-op, so nothing is shown at all.
        if (listener != null)
            listener.onErrorRetry();
    }
}
