/*
 * Non-instantiable holder exposing one static WebLoginPinArguments.Companion, built with a null
 * argument.
 */
package de.talrato.c24.weblogin.pin;

public final class WebLoginPinCompanion {
    public static final WebLoginPinArguments.Companion Companion = new WebLoginPinArguments.Companion(null);

    private WebLoginPinCompanion() {
    }
}
