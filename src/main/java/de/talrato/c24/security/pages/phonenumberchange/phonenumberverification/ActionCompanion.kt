/*
 * Empty class with a private constructor, reachable only through the marker-taking constructor.
 */
package de.talrato.c24.security.pages.phonenumberchange.phonenumberverification

import kotlin.jvm.internal.DefaultConstructorMarker

public class ActionCompanion private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
