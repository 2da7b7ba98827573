/*
 * An empty class whose private constructor stops callers from instantiating it.
 */
package de.talrato.c24.account.pages.closure.verification.viewmodel

class PrivateConstructorHolder private constructor()
