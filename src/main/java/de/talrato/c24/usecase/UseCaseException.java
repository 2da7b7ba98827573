/*
 * Checked exception type that declares no members of its own.
 */
package de.talrato.c24.usecase;

public final class UseCaseException extends Exception {
}
