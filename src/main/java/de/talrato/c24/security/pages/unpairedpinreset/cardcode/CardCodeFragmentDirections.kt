package de.talrato.c24.security.pages.unpairedpinreset.cardcode

/**
 * The private constructor means this class is never instantiated.
 */
class CardCodeFragmentDirections private constructor()
