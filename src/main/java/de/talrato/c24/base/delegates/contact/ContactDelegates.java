package de.talrato.c24.base.delegates.contact;

/**
 * Singleton with no members. The private constructor keeps INSTANCE the only instance.
 */
public final class ContactDelegates {
    public static final ContactDelegates INSTANCE = new ContactDelegates();

    private ContactDelegates() {
    }
}
