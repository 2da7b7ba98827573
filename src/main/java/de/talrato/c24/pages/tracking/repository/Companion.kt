/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package de.talrato.c24.pages.tracking.repository

class Companion private constructor()
