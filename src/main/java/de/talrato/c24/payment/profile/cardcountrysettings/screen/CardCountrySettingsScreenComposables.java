/*
 * Exposes a singleton and one static ComposableLambdaImpl that wraps CardMagnetStripeInfo.INSTANCE
 * under a fixed integer key, created once at class load.
 */
package de.talrato.c24.payment.profile.cardcountrysettings.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CardCountrySettingsScreenComposables {

    public static final CardCountrySettingsScreenComposables INSTANCE = new CardCountrySettingsScreenComposables();
    public static final ComposableLambdaImpl screenLambda = new ComposableLambdaImpl(-1879446558, false, CardMagnetStripeInfo.INSTANCE);
}
