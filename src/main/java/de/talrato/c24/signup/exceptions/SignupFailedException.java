/*
 * Checked exception with no fields or message. Handlers can tell it apart only by its type.
 */
package de.talrato.c24.signup.exceptions;

public final class SignupFailedException extends Exception {
}
