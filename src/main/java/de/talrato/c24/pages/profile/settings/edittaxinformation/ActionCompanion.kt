/*
 * Declares an empty singleton object that has no members and no behavior.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation

object ActionCompanion
