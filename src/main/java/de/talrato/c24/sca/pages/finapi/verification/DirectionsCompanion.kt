/*
 * Declares an empty singleton object with no members or state.
 */
package de.talrato.c24.sca.pages.finapi.verification

public object DirectionsCompanion
