package de.talrato.c24.account.pages.sharedAccounts.participants

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance ParticipantsHolder.java holds; it has no members.
 */
class DefaultArgsConstructorHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
