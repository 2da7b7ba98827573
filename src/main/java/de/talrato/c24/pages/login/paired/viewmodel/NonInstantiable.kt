/*
 * Empty class whose private constructor blocks any outside instantiation.
 */
package de.talrato.c24.pages.login.paired.viewmodel

class NonInstantiable private constructor()
