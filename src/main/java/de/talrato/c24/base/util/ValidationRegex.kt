package de.talrato.c24.base.util

/**
 * Patterns of the input validators.
 */
object ValidationRegex {
    /**
     * The first part of an e-mail's local part (before any dot): letters, digits and the
     * characters _ % + -.
     */
    val emailPartRegex = Regex("^[A-Za-z0-9_%+-]+$")

    /**
     * A person's name: letters (also with accents and umlauts), spaces, hyphens, apostrophes and
     * dots.
     */
    val nameRegex = Regex("^[\\p{L} .'-]+$")
}
