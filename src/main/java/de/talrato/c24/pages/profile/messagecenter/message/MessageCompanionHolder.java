/*
 * Exposes one static MessageFragmentCompanion, built with a null argument; no instances.
 */
package de.talrato.c24.pages.profile.messagecenter.message;

public final class MessageCompanionHolder {
    private MessageCompanionHolder() {

    }

    public static final MessageFragmentCompanion Companion = new MessageFragmentCompanion(null);
}
