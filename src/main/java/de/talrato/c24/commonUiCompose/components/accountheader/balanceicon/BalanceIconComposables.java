/*
 * Keeps shared composable lambdas for the balance icon. balanceLambda is set inline, and
 * positiveLambda and negativeLambda are set in the static block. Four more blocks are wrapped
 * there without being stored.
 */
package de.talrato.c24.commonUiCompose.components.accountheader.balanceicon;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class BalanceIconComposables {
    public static final BalanceIconComposables INSTANCE = new BalanceIconComposables();
    public static final ComposableLambdaImpl balanceLambda = new ComposableLambdaImpl(186912295, false, BalanceLambda.INSTANCE);
    public static final ComposableLambdaImpl positiveLambda;
    public static final ComposableLambdaImpl negativeLambda;

    static {
        // Lambdas without a field are created but not kept.
        new ComposableLambdaImpl(-1716473867, false, PocketInterestBalanceIconPreview.INSTANCE);
        // Both stored lambdas are final and assigned exactly once here, interleaved with the
        // unstored ones in the order written.
        positiveLambda = new ComposableLambdaImpl(1539804936, false, PositiveBalanceLambda.INSTANCE);
        negativeLambda = new ComposableLambdaImpl(963091361, false, NegativeBalanceLambda.INSTANCE);
        new ComposableLambdaImpl(-674669038, false, BalanceButtonLambda.INSTANCE);
        new ComposableLambdaImpl(2025868426, false, ModifiedBalanceIconPreview.INSTANCE);
        new ComposableLambdaImpl(-516049408, false, PocketBalanceIconPreview.INSTANCE);
    }
}
