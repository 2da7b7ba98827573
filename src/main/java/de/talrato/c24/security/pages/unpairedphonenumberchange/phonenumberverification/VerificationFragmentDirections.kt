/*
 * Provides no navigation actions: the companion is empty, and only the constructor taking a marker
 * is public.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification

import kotlin.jvm.internal.DefaultConstructorMarker

class VerificationFragmentDirections private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object
}
