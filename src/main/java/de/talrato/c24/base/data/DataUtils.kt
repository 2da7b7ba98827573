/*
 * Holds no members, and its private constructor blocks outside instantiation.
 */
package de.talrato.c24.base.data

class DataUtils private constructor()
