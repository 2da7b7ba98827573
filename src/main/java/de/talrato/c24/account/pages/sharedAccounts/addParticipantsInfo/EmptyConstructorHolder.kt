/*
 * Holds no state; its only public constructor ignores its marker argument.
 */
package de.talrato.c24.account.pages.sharedAccounts.addParticipantsInfo

class EmptyConstructorHolder private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
