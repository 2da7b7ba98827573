/*
 * Declares an empty final class with no fields or methods.
 */
package de.talrato.c24.base.sentry;

public final class SentryHelper {
}
