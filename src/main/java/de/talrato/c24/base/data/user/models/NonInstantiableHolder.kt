/*
 * Declares a class with only a private constructor, so code outside it cannot create instances.
 */
package de.talrato.c24.base.data.user.models

class NonInstantiableHolder private constructor()
