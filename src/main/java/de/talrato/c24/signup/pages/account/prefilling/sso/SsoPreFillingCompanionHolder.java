/*
 * Exposes one PrivateConstructorHolder created at class load with a null argument; the holder
 * itself cannot be instantiated.
 */
package de.talrato.c24.signup.pages.account.prefilling.sso;

public final class SsoPreFillingCompanionHolder {
    public static final PrivateConstructorHolder companion = new PrivateConstructorHolder(null);

    private SsoPreFillingCompanionHolder() {
    }
}
