/*
 * Empty holder whose only public constructor ignores its marker argument and calls the private
 * one.
 */
package de.talrato.c24.signup.pages.account.progress

class ProgressFlowDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
    companion object
}
