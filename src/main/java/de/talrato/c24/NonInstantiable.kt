/*
 * Declares a class that only its own private constructor can instantiate.
 */
package de.talrato.c24

class NonInstantiable private constructor()
