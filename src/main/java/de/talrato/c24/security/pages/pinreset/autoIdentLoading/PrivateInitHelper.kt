/*
 * Can only be created through the constructor that takes a marker, which delegates to the private
 * one.
 */
package de.talrato.c24.security.pages.pinreset.autoIdentLoading

import kotlin.jvm.internal.DefaultConstructorMarker

class PrivateInitHelper private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()
}
