/*
 * An empty class whose private constructor prevents any instance from being created.
 */
package de.talrato.c24.weblogin.pin

class WebLoginPinNonInstantiable private constructor()
