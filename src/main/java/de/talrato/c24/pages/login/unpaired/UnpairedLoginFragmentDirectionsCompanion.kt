/*
 * Empty class with a private constructor, so outside code cannot instantiate it.
 */
package de.talrato.c24.pages.login.unpaired

public class UnpairedLoginFragmentDirectionsCompanion private constructor()
