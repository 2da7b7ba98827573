/*
 * Keeps one shared FragmentArgsHelper instance in a static field; the class cannot be
 * instantiated.
 */
package de.talrato.c24.signup.pages.account.videoident;

public final class VideoIdentCompanionHolderAlt {
    private VideoIdentCompanionHolderAlt() {
    }

    public static final FragmentArgsHelper companion = new FragmentArgsHelper(null);

}
