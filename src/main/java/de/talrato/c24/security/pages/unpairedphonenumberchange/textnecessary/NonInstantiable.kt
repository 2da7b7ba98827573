package de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary

/**
 * The constructor is private and nothing here calls it, so no instance can exist.
 */
class NonInstantiable private constructor()
