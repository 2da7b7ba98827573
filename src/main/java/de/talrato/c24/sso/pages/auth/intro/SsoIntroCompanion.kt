package de.talrato.c24.sso.pages.auth.intro

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The shared companion of the SSO intro page held by SsoIntroCompanion2; it has no members.
 */
class SsoIntroCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
