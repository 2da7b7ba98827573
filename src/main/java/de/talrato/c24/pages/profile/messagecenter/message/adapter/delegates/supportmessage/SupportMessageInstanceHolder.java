/*
 * Holds one shared instance in a static field; the private constructor stops any other from being
 * made.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage;

public final class SupportMessageInstanceHolder {

    public static final SupportMessageInstanceHolder INSTANCE = new SupportMessageInstanceHolder();

    private SupportMessageInstanceHolder() {
    }
}
