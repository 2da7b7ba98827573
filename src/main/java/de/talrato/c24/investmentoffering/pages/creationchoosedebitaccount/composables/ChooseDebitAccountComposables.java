/*
 * Holds singleton ComposableLambdaImpl wrappers for the parts of the debit-account selection UI.
 * Each wrapper is created once when the class loads, with a fixed integer key, the tracking flag
 * set to false and a singleton block, so every use shares the same instances.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ChooseDebitAccountComposables {
    public static final ChooseDebitAccountComposables INSTANCE = new ChooseDebitAccountComposables();
    
    /**
     * Keep these keys distinct and unchanged, because Compose uses each key to identify the
     * lambda's group across recompositions.
     */
    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(507357999, false, ChooseDebitAccountTitleLambda.INSTANCE);
    
    public static final ComposableLambdaImpl subtitleLambda = new ComposableLambdaImpl(1625390246, false, ChooseDebitAccountSubtitleLambda.INSTANCE);
    
    public static final ComposableLambdaImpl optionLambda = new ComposableLambdaImpl(1486604839, false, ChooseDebitAccountOptionLambda.INSTANCE);
    
    public static final ComposableLambdaImpl footerLambda = new ComposableLambdaImpl(1347819432, false, ChooseDebitAccountFooterLambda.INSTANCE);
    
    public static final ComposableLambdaImpl buttonLambda = new ComposableLambdaImpl(-625025478, false, ChooseDebitAccountButtonLambda.INSTANCE);

    static {
        new ComposableLambdaImpl(2050565215, false, ChooseDebitAccountPreviewLambda.INSTANCE);
    }

}
