/*
 * Checked exception carrying no fields or message. Only its type tells it apart.
 */
package de.talrato.c24.signup.exceptions.sofortident;

public final class SofortIdentFailedException extends Exception {
}
