package de.talrato.c24.security.pages.passwordreset.videoident.reset

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The type whose one instance ResetViewModelFactoryHolder.java holds; it has no members.
 */
class Factory private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
