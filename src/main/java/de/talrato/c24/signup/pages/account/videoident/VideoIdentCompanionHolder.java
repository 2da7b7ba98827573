/*
 * Keeps one shared NonInstantiable instance in a static field; the class cannot be instantiated.
 */
package de.talrato.c24.signup.pages.account.videoident;

public final class VideoIdentCompanionHolder {
    private VideoIdentCompanionHolder() {
    }

    public static final NonInstantiable companion = new NonInstantiable(null);

}
