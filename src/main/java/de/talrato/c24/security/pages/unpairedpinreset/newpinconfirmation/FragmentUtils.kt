package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation

/**
 * The private constructor stops this class from being created outside itself.
 */
internal class FragmentUtils private constructor()
