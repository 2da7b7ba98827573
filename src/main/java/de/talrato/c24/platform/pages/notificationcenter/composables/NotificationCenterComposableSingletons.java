/*
 * Holds shared Compose lambda wrappers, built once during static initialisation, around the
 * empty-notifications content and a preview, so callers reuse the same instances rather than
 * creating new ones each time.
 */
package de.talrato.c24.platform.pages.notificationcenter.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class NotificationCenterComposableSingletons {
    public static final NotificationCenterComposableSingletons INSTANCE = new NotificationCenterComposableSingletons();

    public static final ComposableLambdaImpl composableLambda1 = new ComposableLambdaImpl(1556048183, false, EmptyNotificationsContent.INSTANCE);

    public static final ComposableLambdaImpl composableLambda2 = new ComposableLambdaImpl(1764140643, false, NotificationCenterPreview.INSTANCE);

    static {
        new ComposableLambdaImpl(-171497976, false, NotificationCenterActionPreview.INSTANCE);
    }
}
