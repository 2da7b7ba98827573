/*
 * Holds one shared Factory instance, built with a null argument when the class initializes.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.reset;

public final class ResetViewModelFactoryHolder {
    private ResetViewModelFactoryHolder() {
    }

    public static final Factory viewModelFactory = new Factory(null);
}
