/*
 * Exposes one PrivateInitHelper, created with a null argument when the class initializes.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentLoading;

public final class AutoIdentLoadingViewModelFactoryHolder {
    public static final PrivateInitHelper viewModelFactory = new PrivateInitHelper(null);

    private AutoIdentLoadingViewModelFactoryHolder() {
    }
}
