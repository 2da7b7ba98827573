/*
 * Checked exception with no fields or constructors of its own, only Exception's default.
 */
package de.talrato.c24.base.extensions;

public final class ExtensionsException extends Exception {
}
