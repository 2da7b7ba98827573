/*
 * Checked exception type that declares no fields or constructors of its own and carries no extra
 * data.
 */
package de.talrato.c24.data;

public final class DataException extends Exception {
}
