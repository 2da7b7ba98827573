/*
 * Abstract with a private constructor, so outside code can neither subclass nor instantiate it.
 */
package de.talrato.c24.security.usecases

abstract class PrivateUseCaseHolder private constructor()
