package de.talrato.c24.security

/**
 * The constructor is private and nothing here creates an instance, so this class is never
 * instantiated.
 */
class NonInstantiable private constructor()
