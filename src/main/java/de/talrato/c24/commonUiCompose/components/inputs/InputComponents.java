/*
 * Exposes shared composable lambdas for an input field's header, hint and error text. Each is
 * wrapped once at class load under its own fixed key, with tracking off.
 */
package de.talrato.c24.commonUiCompose.components.inputs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class InputComponents {

    public static final InputComponents Instance = new InputComponents();

    /**
     * Instance is set first, then the three lambdas in textual order, all before the static block
     * runs.
     */
    public static final ComposableLambdaImpl InputFieldHeader = new ComposableLambdaImpl(-2080745533, false, InputFieldHeaderLambda.INSTANCE);

    public static final ComposableLambdaImpl InputFieldHint = new ComposableLambdaImpl(1610985065, false, InputFieldHintLambda.INSTANCE);

    public static final ComposableLambdaImpl InputFieldError = new ComposableLambdaImpl(-2078207449, false, InputFieldErrorLambda.INSTANCE);

    static {
        new ComposableLambdaImpl(-1807225832, false, InputFieldErrorExtraLambda.INSTANCE);
    }
}
