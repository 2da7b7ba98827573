/*
 * Holds six shared composable lambdas, each wrapping one CardSlotContent singleton from A through
 * F, with its own fixed key and tracking turned off. All are static finals created at class load,
 * so every reference gets the same instance.
 */
package de.talrato.c24.platform.pages.notificationcenter.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class NotificationScreenComposables {

    public static final NotificationScreenComposables INSTANCE = new NotificationScreenComposables();

    /**
     * The keys differ from one another and from the key used in NotificationCenterComposables.
     */
    public static final ComposableLambdaImpl emptyStateLambda = new ComposableLambdaImpl(-1245956660, false, CardSlotContentA.INSTANCE);

    public static final ComposableLambdaImpl loadingLambda = new ComposableLambdaImpl(-1353543918, false, CardSlotContentB.INSTANCE);

    public static final ComposableLambdaImpl errorLambda = new ComposableLambdaImpl(-642752389, false, CardSlotContentC.INSTANCE);

    public static final ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-1316819174, false, CardSlotContentD.INSTANCE);

    public static final ComposableLambdaImpl toolbarLambda = new ComposableLambdaImpl(-1990885959, false, CardSlotContentE.INSTANCE);

    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(1630014552, false, CardSlotContentF.INSTANCE);
}
