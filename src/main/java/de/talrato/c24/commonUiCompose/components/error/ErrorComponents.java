/*
 * Exposes two shared composable lambdas, one for default and one for compact error content, each
 * built once at class load under its own fixed key with tracking off.
 */
package de.talrato.c24.commonUiCompose.components.error;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ErrorComponents {

    public static final ErrorComponents Instance = new ErrorComponents();

    public static final ComposableLambdaImpl ErrorDefaultContent = new ComposableLambdaImpl(-1006493435, false, ErrorDefaultContentLambda.INSTANCE);

    public static final ComposableLambdaImpl ErrorCompactContent = new ComposableLambdaImpl(-473091754, false, ErrorCompactContentLambda.INSTANCE);
}
