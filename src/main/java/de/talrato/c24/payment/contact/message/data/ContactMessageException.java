/*
 * A checked exception with only the implicit no-argument constructor, so it carries no message.
 */
package de.talrato.c24.payment.contact.message.data;

public final class ContactMessageException extends Exception {
}
