/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package de.talrato.c24.globalsearch.data;

public final class GlobalSearchDefaults {
}
