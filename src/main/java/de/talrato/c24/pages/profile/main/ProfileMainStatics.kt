/*
 * Declares an empty object that has no members, state or behaviour.
 */
package de.talrato.c24.pages.profile.main

object ProfileMainStatics
