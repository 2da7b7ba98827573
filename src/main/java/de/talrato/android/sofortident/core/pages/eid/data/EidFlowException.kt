/*
 * Wraps an error string in a Throwable; the text is held only in error, and message stays unset.
 */
package de.talrato.android.sofortident.core.pages.eid.data

class EidFlowException(val error: String): Throwable()
