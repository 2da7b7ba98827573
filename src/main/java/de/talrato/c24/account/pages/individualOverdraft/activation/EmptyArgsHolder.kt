/*
 * Holds no state, and its only public constructor takes a marker and ignores it.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation

public class EmptyArgsHolder private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
