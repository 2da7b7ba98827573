package de.talrato.c24.account.pages.cashback.activation.onboarding

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance OnboardingFeature.java holds; it has no members.
 */
class EmptyHolder private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
