/*
 * Exposes shared composable lambdas for a text input's label and supporting text. Each is wrapped
 * once at class load under a fixed key, with tracking off.
 */
package de.talrato.c24.commonUiCompose.components.inputs;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TextInputComponents {

    public static final TextInputComponents Instance = new TextInputComponents();

    public static final ComposableLambdaImpl TextInputLabel = new ComposableLambdaImpl(-1796600792, false, TextInputLabelLambda.INSTANCE);

    public static final ComposableLambdaImpl TextInputSupportingText = new ComposableLambdaImpl(-1770352753, false, TextInputSupportingTextLambda.INSTANCE);

    static {
        new ComposableLambdaImpl(971772672, false, TextInputSupportingTextExtraLambda.INSTANCE);
    }
}
