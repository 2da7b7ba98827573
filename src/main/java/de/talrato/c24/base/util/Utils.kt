/*
 * Declares a class with only a private constructor, so it cannot be instantiated from outside.
 */
package de.talrato.c24.base.util

@Suppress("UtilityClassWithPublicConstructor")
class Utils private constructor()
