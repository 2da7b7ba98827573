/*
 * Exposes one shared composable lambda for a single PIN digit, wrapped once at class load under a
 * fixed key with tracking off.
 */
package de.talrato.c24.commonUiCompose.components.pinInput;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PinInputComponents {

    public static final PinInputComponents Instance = new PinInputComponents();

    /**
     * Instance and PinInputDigit are set in textual order, before the static block runs.
     */
    public static final ComposableLambdaImpl PinInputDigit = new ComposableLambdaImpl(-1978761234, false, PinInputDigitLambda.INSTANCE);

    static {
        new ComposableLambdaImpl(-1849765023, false, PinInputDigitExtraLambda.INSTANCE);
        new ComposableLambdaImpl(1255583557, false, PinInputDigitTrailingLambda.INSTANCE);
    }
}
