/*
 * A stateless singleton: one static instance, with a private constructor so no more can be
 * created.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage;

public final class SupportMessageLazyHolder {

    public static final SupportMessageLazyHolder INSTANCE = new SupportMessageLazyHolder();

    private SupportMessageLazyHolder() {
    }
}
