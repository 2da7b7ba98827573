/*
 * Exposes shared composable lambdas for an amount input's prefix and suffix. Each is built once at
 * class load around a singleton lambda, with a fixed key and tracking off.
 */
package de.talrato.c24.commonUiCompose.components.inputs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AmountInputComponents {

    public static final AmountInputComponents Instance = new AmountInputComponents();

    public static final ComposableLambdaImpl AmountInputPrefix = new ComposableLambdaImpl(-58962320, false, AmountInputPrefixLambda.INSTANCE);

    public static final ComposableLambdaImpl AmountInputSuffix = new ComposableLambdaImpl(-1633460971, false, AmountInputSuffixLambda.INSTANCE);

    static {
        new ComposableLambdaImpl(977212786, false, AmountInputSuffixExtraLambda.INSTANCE);
    }
}
