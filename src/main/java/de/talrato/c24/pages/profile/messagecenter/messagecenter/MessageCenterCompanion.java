/*
 * Holds one static MessageCenterFragmentArgsDefaults built with a null argument, and the private
 * constructor blocks instances of the holder.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter;

public final class MessageCenterCompanion {
    public static final MessageCenterFragmentArgsDefaults Companion = new MessageCenterFragmentArgsDefaults(null);

    private MessageCenterCompanion() {
    }

}
