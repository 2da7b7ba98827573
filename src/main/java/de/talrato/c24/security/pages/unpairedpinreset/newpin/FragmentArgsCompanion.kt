/*
 * Declares an empty singleton object with no members.
 */
package de.talrato.c24.security.pages.unpairedpinreset.newpin

object FragmentArgsCompanion
