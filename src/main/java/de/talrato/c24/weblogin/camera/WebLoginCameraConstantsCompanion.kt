package de.talrato.c24.weblogin.camera

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance WebLoginCameraConstants.java holds; it has no members.
 */
class WebLoginCameraConstantsCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
