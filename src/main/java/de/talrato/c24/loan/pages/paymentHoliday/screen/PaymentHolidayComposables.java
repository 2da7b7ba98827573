/*
 * Builds two ComposableLambdaImpl instances once, in the static initialiser, and exposes them as
 * static fields so every caller shares the same lambda objects; both pass false as the tracking
 * flag.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PaymentHolidayComposables {
    public final static PaymentHolidayComposables INSTANCE;
    public final static ComposableLambdaImpl BottomBarLambda;
    public final static ComposableLambdaImpl ScreenContentLambda;

    static {
        INSTANCE = new PaymentHolidayComposables();
        ScreenContentLambda = new ComposableLambdaImpl(1281743799, false, LazyItemSpacer16.INSTANCE);
        BottomBarLambda = new ComposableLambdaImpl(
                730877948, false, LazyItemSpacer60.INSTANCE);
    }
}
