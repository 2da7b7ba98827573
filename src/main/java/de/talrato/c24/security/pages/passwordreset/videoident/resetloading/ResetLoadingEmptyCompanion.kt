/*
 * Declares a singleton object with no members, state or behaviour.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.resetloading

object ResetLoadingEmptyCompanion
