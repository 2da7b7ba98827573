package de.talrato.c24.investmentoffering.pages.creationsummary;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The companion of {@link CreationSummaryScreen}. It declares no members; the marker argument of
 * its synthetic constructor is not used.
 */
public final class CreationSummaryScreenCompanion {
    public CreationSummaryScreenCompanion(DefaultConstructorMarker marker) {
    }
}
