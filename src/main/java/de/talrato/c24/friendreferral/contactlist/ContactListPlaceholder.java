/*
 * Empty final class with no fields, methods or behaviour.
 */
package de.talrato.c24.friendreferral.contactlist;

public final class ContactListPlaceholder {
}
