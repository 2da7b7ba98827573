/*
 * Exposes a single shared instance through INSTANCE and has no other fields or methods.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage;

public final class SupportMessageSingletonHolder {

    public static final SupportMessageSingletonHolder INSTANCE = new SupportMessageSingletonHolder();

    private SupportMessageSingletonHolder() {
    }
}
