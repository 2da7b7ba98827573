/*
 * Holds no state, and the private constructor means no instance can be created.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.reset

class ArgsDefaultsHolder private constructor()
