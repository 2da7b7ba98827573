/*
 * Exposes shared composable lambdas for a select input's label and its options. Each is wrapped
 * once at class load under a fixed key, with tracking off.
 */
package de.talrato.c24.commonUiCompose.components.inputs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class SelectInputComponents {

    public static final SelectInputComponents Instance = new SelectInputComponents();

    public static final ComposableLambdaImpl SelectInputLabel = new ComposableLambdaImpl(-554338321, false, SelectInputLabelLambda.INSTANCE);

    public static final ComposableLambdaImpl SelectInputOptions = new ComposableLambdaImpl(1585158005, false, SelectInputOptionsLambda.INSTANCE);

    static {
        new ComposableLambdaImpl(1284574463, false, SelectInputOptionsExtraLambda.INSTANCE);
    }
}
