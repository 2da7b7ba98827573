/*
 * Always returns null, and its Nothing? return type allows no other result.
 */
package de.talrato.c24.pages.banking.startpage.useCase

class NoOpCoroutine {
    operator fun invoke(): Nothing? {
        return null
    }

}
