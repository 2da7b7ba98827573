/*
 * Receives a Media object through the one callback it overrides and calls getId on it.
 */
package de.talrato.c24.payment.contact.message.composable;

import com.giphy.sdk.core.models.Media;

public final class GiphyMediaSelectionListener implements com.giphy.sdk.ui.views.m {
    @Override
    public final void a(Media media) {
        media.getId();
    }
}
