package de.talrato.c24.pages.connectionerror

/**
 * Declares no members and, with its private constructor, cannot be instantiated.
 */
class ArgsBuilder private constructor()
