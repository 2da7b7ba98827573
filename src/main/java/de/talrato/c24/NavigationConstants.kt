/*
 * Declares no members: the private constructor prevents instances and the companion object is
 * empty.
 */
package de.talrato.c24

class NavigationConstants private constructor() {

    companion object
}
