/*
 * Creates eight ComposableLambdaImpl instances during class initialisation and publishes each as a
 * static final field, so every composition reuses one shared object per field. Each lambda wraps
 * the INSTANCE singleton of a separate block class and passes false as the tracking flag, while
 * the integer given first differs per field. Callers never see a half-built set, because touching
 * any static field first runs this whole block.
 */
package de.talrato.c24.loan.pages.paymentHoliday.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PaymentHolidayContentComposables {
    public final static PaymentHolidayContentComposables INSTANCE;
    public final static ComposableLambdaImpl ConfirmLambda;
    public final static ComposableLambdaImpl ErrorLambda;
    public final static ComposableLambdaImpl FooterLambda;
    public final static ComposableLambdaImpl FormLambda;
    public final static ComposableLambdaImpl IntroLambda;
    public final static ComposableLambdaImpl LoadingLambda;
    public final static ComposableLambdaImpl ResultLambda;
    public final static ComposableLambdaImpl SummaryLambda;

    static {
        INSTANCE = new PaymentHolidayContentComposables();
        // Construction order here matters only within this block; no field below depends on one
        // assigned earlier, so the lines can be reordered without changing what readers receive.
        IntroLambda = new ComposableLambdaImpl(-1585249683, false, EmptyCardContent1.INSTANCE);
        FormLambda = new ComposableLambdaImpl(-1025548764, false, EmptyCardContent2.INSTANCE);
        SummaryLambda = new ComposableLambdaImpl(-446782619, false, EmptyCardContent3.INSTANCE);
        ConfirmLambda = new ComposableLambdaImpl(131983526, false, EmptyCardContent4.INSTANCE);
        ResultLambda = new ComposableLambdaImpl(710749671, false, EmptyCardContent5.INSTANCE);
        ErrorLambda = new ComposableLambdaImpl(626800590, false, EmptyCardContent6.INSTANCE);
        LoadingLambda = new ComposableLambdaImpl(-927718504, false, EmptyCardContent7.INSTANCE);
        FooterLambda = new ComposableLambdaImpl(
                1179401089, false, EmptyCardContent8.INSTANCE);
    }
}
