/*
 * Keeps one static composable lambda wrapping PhoneNumberInputPlaceholder, created once when the
 * class loads, next to a singleton INSTANCE.
 */
package de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PhoneNumberInputScreenSingletons {

    public static final PhoneNumberInputScreenSingletons INSTANCE = new PhoneNumberInputScreenSingletons();
    public static final ComposableLambdaImpl placeholderLambda = new ComposableLambdaImpl(-1802014253, false,
            PhoneNumberInputPlaceholder.INSTANCE);
}
