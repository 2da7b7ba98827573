/*
 * A checked exception with only the implicit no-argument constructor.
 */
package de.talrato.c24.weblogin.exceptions;

public final class WebLoginException extends Exception {
}
