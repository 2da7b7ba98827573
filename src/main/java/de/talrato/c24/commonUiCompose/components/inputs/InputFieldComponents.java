/*
 * Exposes shared composable lambdas for an input field's leading icon, trailing icon and character
 * counter. Each is created once at class load under a distinct fixed key, with tracking off.
 */
package de.talrato.c24.commonUiCompose.components.inputs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class InputFieldComponents {

    public static final InputFieldComponents Instance = new InputFieldComponents();

    public static final ComposableLambdaImpl InputFieldLeadingIcon = new ComposableLambdaImpl(2019475960, false, InputFieldLeadingIconLambda.INSTANCE);

    public static final ComposableLambdaImpl InputFieldTrailingIcon = new ComposableLambdaImpl(341380527, false, InputFieldTrailingIconLambda.INSTANCE);

    public static final ComposableLambdaImpl InputFieldCounter = new ComposableLambdaImpl(-216603536, false, InputFieldCounterLambda.INSTANCE);
}
