/*
 * Produces fixed-length random strings, drawing each character independently and uniformly from a
 * symbol set. The default is 21 characters from 62 alphanumerics via SecureRandom, giving 62^21
 * outcomes, about 125 bits.
 */
package de.talrato.c24.security.encryption

import java.security.SecureRandom
import java.util.Locale
import java.util.Random

class RandomStringGenerator(
    length: Int = 21,
    private val random: Random = SecureRandom(),
    symbols: String = ALPHANUMERIC
) : EncryptionKeyProvider {

    private val symbols: CharArray
    /**
     * Reused by every getKey call, and each call overwrites all of it before copying it into a new
     * String.
     */
    private val buffer: CharArray

    init {
        // Throws IllegalArgumentException for a length below 1 or fewer than two symbols.
        // Duplicate symbols are allowed and become proportionally more likely.
        require(length >= 1)
        require(symbols.length >= 2)
        this.symbols = symbols.toCharArray()
        buffer = CharArray(length)
    }

    /** Generate the next random string.  */
    override fun getKey(): String {
        for (idx in buffer.indices) {
            buffer[idx] = symbols[random.nextInt(symbols.size)]
        }
        return String(buffer)
    }

    /**
     * 26 uppercase letters plus 26 lowercase letters plus 10 digits give 62 symbols.
     */
    companion object {

        /** Alphanumeric characters.  */
        val ALPHANUMERIC = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".lowercase(Locale.ROOT)
            + "0123456789")
    }
}
