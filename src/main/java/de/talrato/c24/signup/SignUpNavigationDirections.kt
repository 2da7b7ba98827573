/*
 * Declares no directions: it has only constructors and an empty companion object.
 */
package de.talrato.c24.signup

public class SignUpNavigationDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
  public companion object
}
