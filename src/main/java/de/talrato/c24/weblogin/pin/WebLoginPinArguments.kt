package de.talrato.c24.weblogin.pin

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holder of the pin screen's argument companion, whose one instance WebLoginPinCompanion.java holds.
 */
class WebLoginPinArguments private constructor() {

    /**
     * The companion type; it has no members.
     */
    class Companion private constructor() {

        /**
         * The only constructor callable from outside; the marker argument is ignored.
         */
        constructor(marker: DefaultConstructorMarker?) : this()
    }
}
