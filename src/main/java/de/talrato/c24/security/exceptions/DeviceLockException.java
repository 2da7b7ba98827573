/*
 * Checked exception with no fields or message, so callers can tell it apart only by its type.
 */
package de.talrato.c24.security.exceptions;

public final class DeviceLockException extends Exception {
}
