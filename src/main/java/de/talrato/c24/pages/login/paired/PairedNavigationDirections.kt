/*
 * Holds no members; the private constructor keeps it from being instantiated.
 */
package de.talrato.c24.pages.login.paired

public class PairedNavigationDirections private constructor() {
    private companion object
}
