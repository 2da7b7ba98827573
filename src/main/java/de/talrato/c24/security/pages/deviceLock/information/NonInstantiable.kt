package de.talrato.c24.security.pages.deviceLock.information

/**
 * The private constructor means no code outside this class can create an instance.
 */
class NonInstantiable private constructor()
