/*
 * Creates one shared ComposableLambdaImpl around SkeletonTileContent.INSTANCE while the class
 * initialises and exposes it as ScreenContentLambda, so every caller reuses that object.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FreeOfChargeComposables {
    public final static FreeOfChargeComposables INSTANCE;
    public final static ComposableLambdaImpl ScreenContentLambda;

    static {
        INSTANCE = new FreeOfChargeComposables();
        // The tracking flag is false and the block is a singleton, so each use of this field
        // shares one object.
        ScreenContentLambda = new ComposableLambdaImpl(-1286326101, false, SkeletonTileContent.INSTANCE);
        // These lambdas are built but not stored.
        new ComposableLambdaImpl(1770600958, false, SpecialRepaymentPreview.INSTANCE);
        new ComposableLambdaImpl(-934963017, false, LoadingPreview.INSTANCE);
        new ComposableLambdaImpl(-548831772, false, ErrorPreview.INSTANCE);
    }
}
