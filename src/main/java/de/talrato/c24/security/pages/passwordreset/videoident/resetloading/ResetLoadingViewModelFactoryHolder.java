/*
 * Exposes a single ResetLoadingEmptyCompanion, created with a null argument on class
 * initialization. The private constructor blocks any instances of the holder.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading;

public final class ResetLoadingViewModelFactoryHolder {
    private ResetLoadingViewModelFactoryHolder() {
    }

    public static final ResetLoadingEmptyCompanion viewModelFactory = new ResetLoadingEmptyCompanion(null);
}
