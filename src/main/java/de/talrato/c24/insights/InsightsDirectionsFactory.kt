/*
 * Only code in this module can create instances, since the internal constructor ignores its
 * argument and delegates to the private one.
 */
package de.talrato.c24.insights

public class InsightsDirectionsFactory private constructor() {
    internal constructor(marker: Any?) : this()
}
