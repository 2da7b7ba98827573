package de.talrato.c24.insights

/**
 * Only code in this module can create instances, since the internal constructor ignores its
 * argument and delegates to the private one.
 */
public class InsightsDirectionsHelper private constructor() {
    internal constructor(marker: Any?) : this()
}
