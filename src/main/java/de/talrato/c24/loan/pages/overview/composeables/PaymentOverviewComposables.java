/*
 * Creates eleven stored ComposableLambdaImpl wrappers when the class loads. Each wraps an
 * EmptyCardSlot content singleton, with its own fixed key and tracked set to false. The static
 * block then builds a twelfth wrapper for slot Twelve.
 */
package de.talrato.c24.loan.pages.overview.composeables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PaymentOverviewComposables {
    public static final PaymentOverviewComposables INSTANCE = new PaymentOverviewComposables();
    /**
     * Field names do not follow the slot numbers. This field wraps slot One and the list field
     * wraps slot Four. Slots Two and Three are wrapped by the section and footer fields at the
     * end. Check the wrapped class, not the field name, before changing a wrapper.
     */
    public static final ComposableLambdaImpl repaymentItemLambda = new ComposableLambdaImpl(-931181799, false, EmptyCardSlotOne.INSTANCE);
    public static final ComposableLambdaImpl repaymentListLambda = new ComposableLambdaImpl(598133762, false, EmptyCardSlotFour.INSTANCE);
    public static final ComposableLambdaImpl repaymentStatusLambda = new ComposableLambdaImpl(829802273, false, EmptyCardSlotFive.INSTANCE);
    public static final ComposableLambdaImpl repaymentDateLambda = new ComposableLambdaImpl(587535554, false, EmptyCardSlotSix.INSTANCE);
    public static final ComposableLambdaImpl repaymentAmountLambda = new ComposableLambdaImpl(1380974443, false, EmptyCardSlotSeven.INSTANCE);
    public static final ComposableLambdaImpl repaymentActionLambda = new ComposableLambdaImpl(1300733473, false, EmptyCardSlotEight.INSTANCE);
    public static final ComposableLambdaImpl repaymentDetailLambda = new ComposableLambdaImpl(2094172362, false, EmptyCardSlotNine.INSTANCE);
    public static final ComposableLambdaImpl repaymentSettingsLambda = new ComposableLambdaImpl(900739142, false, EmptyCardSlotTen.INSTANCE);
    public static final ComposableLambdaImpl repaymentEmptyLambda = new ComposableLambdaImpl(-1593434087, false, EmptyCardSlotEleven.INSTANCE);
    public static final ComposableLambdaImpl repaymentSectionLambda = new ComposableLambdaImpl(652431632, false, EmptyCardSlotTwo.INSTANCE);
    public static final ComposableLambdaImpl repaymentFooterLambda = new ComposableLambdaImpl(1452006161, false, EmptyCardSlotThree.INSTANCE);

    static {
        // Instance is created but not stored.
        new ComposableLambdaImpl(1971652925, false, EmptyCardSlotTwelve.INSTANCE);
    }
}
