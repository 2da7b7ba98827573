/*
 * Holds a single WebViewDefaults, built with null when the class loads.
 */
package de.talrato.c24.kws.c24kwswebview;

public final class AccountChangeWebViewCompanion {

    public static final WebViewDefaults INSTANCE = new WebViewDefaults(null);
    private AccountChangeWebViewCompanion() {
    }
}
