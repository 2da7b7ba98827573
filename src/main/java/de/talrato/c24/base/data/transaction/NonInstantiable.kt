/*
 * Declares a class whose only constructor is private, which blocks instantiation from outside it.
 */
package de.talrato.c24.base.data.transaction

class NonInstantiable private constructor()
