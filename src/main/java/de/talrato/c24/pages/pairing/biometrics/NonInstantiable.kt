/*
 * Empty class with a private constructor, so nothing outside can create one.
 */
package de.talrato.c24.pages.pairing.biometrics

class NonInstantiable private constructor() {
}
