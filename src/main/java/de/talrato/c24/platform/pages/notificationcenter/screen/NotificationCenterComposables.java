/*
 * Holds one shared, untracked composable lambda with a fixed key that wraps
 * AnimatedVisibilityLambda.INSTANCE and is created once when the class loads.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class NotificationCenterComposables {

    public static final NotificationCenterComposables INSTANCE = new NotificationCenterComposables();

    public static final ComposableLambdaImpl mainLambda = new ComposableLambdaImpl(767324482, false, AnimatedVisibilityLambda.INSTANCE);
}
