package de.talrato.c24.helpcenter.page.overview

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * It holds nothing; only the marker constructor, which the compiled-form holder calls, creates it.
 */
public class HelpCenterFragmentCompanion private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
