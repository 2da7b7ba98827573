/*
 * Holds three prebuilt ComposableLambdaImpl objects, each wrapping a singleton content block under
 * a fixed key with tracking off. Callers reuse these same lambda instances instead of creating new
 * ones.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgrade.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class UpgradeSuccessComposables {
    public static final UpgradeSuccessComposables instance = new UpgradeSuccessComposables();
    public static final ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(-1033481907, false, SuccessDoneTitle.INSTANCE);
    public static final ComposableLambdaImpl bodyLambda = new ComposableLambdaImpl(-1472769559, false, RetryButtonLabel.INSTANCE);
    public static final ComposableLambdaImpl buttonLambda = new ComposableLambdaImpl(1868568647, false, ClosureContent.INSTANCE);
}
