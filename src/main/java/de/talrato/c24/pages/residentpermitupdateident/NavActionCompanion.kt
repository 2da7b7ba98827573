/*
 * An empty singleton that declares no members and holds no state.
 */
package de.talrato.c24.pages.residentpermitupdateident

object NavActionCompanion
