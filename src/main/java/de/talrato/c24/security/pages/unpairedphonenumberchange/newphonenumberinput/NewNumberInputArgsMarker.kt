/*
 * Declares a class whose only constructor is private, so it cannot be instantiated.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput

public class NewNumberInputArgsMarker private constructor()
