/*
 * Provides an internal zero-argument lambda that does nothing when invoked.
 */
package de.talrato.c24.helpcenter.page.overview.screen

internal val NoOpAction = { /** no-op */
}
