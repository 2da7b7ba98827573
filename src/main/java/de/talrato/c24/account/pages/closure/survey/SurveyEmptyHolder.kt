package de.talrato.c24.account.pages.closure.survey

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance SurveyHolder.java holds; it has no members.
 */
class SurveyEmptyHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
