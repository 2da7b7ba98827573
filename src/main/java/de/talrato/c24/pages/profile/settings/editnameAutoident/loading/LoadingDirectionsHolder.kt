/*
 * Declares only a private constructor and no members, so no other code can create an instance.
 */
package de.talrato.c24.pages.profile.settings.editnameAutoident.loading

class LoadingDirectionsHolder private constructor()
