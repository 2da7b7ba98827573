/*
 * A class with only a private constructor and no body, so no outside code can construct it.
 */
package de.talrato.c24.platform.hints.current

class NonInstantiable private constructor()
