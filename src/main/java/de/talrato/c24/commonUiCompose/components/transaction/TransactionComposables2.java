/*
 * Builds six Compose lambda wrappers once in its static initializer, pairing each public field
 * with one of the EmptyCardSlot contents A to F under its own fixed integer. As static finals,
 * they are shared by every caller rather than created per use.
 */
package de.talrato.c24.commonUiCompose.components.transaction;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TransactionComposables2{
    public static final TransactionComposables2 INSTANCE = new TransactionComposables2();

    public static final ComposableLambdaImpl transactionRowLambda;

    public static final ComposableLambdaImpl transactionDetailLambda;

    public static final ComposableLambdaImpl transactionAmountLambda;

    public static final ComposableLambdaImpl transactionStatusLambda;

    public static final ComposableLambdaImpl transactionSearchLambda;

    public static final ComposableLambdaImpl transactionEmptyLambda;

    static {
        // Fields and slots pair in order: row with A, detail with B, amount with C, status with D,
        // search with E, empty with F.
        transactionRowLambda = new ComposableLambdaImpl(-1501816748, false, EmptyCardSlotA.INSTANCE);
        transactionDetailLambda = new ComposableLambdaImpl(-693784753, false, EmptyCardSlotB.INSTANCE);
        transactionAmountLambda = new ComposableLambdaImpl(295526650, false, EmptyCardSlotC.INSTANCE);
        transactionStatusLambda = new ComposableLambdaImpl(1716573792, false, EmptyCardSlotD.INSTANCE);
        transactionSearchLambda = new ComposableLambdaImpl(2105983428, false, EmptyCardSlotE.INSTANCE);
        transactionEmptyLambda = new ComposableLambdaImpl(1852000227, false, EmptyCardSlotF.INSTANCE);
    }
}
