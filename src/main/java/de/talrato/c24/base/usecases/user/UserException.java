/*
 * Checked exception that adds no members to Exception.
 */
package de.talrato.c24.base.usecases.user;

public final class UserException extends Exception {
}
