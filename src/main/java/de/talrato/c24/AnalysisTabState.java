/*
 * Immutable value pairing a badge flag with a badge count; equals, hashCode and toString all cover
 * both fields.
 */
package de.talrato.c24;

public final class AnalysisTabState {
    public final int badgeCount;
    public final boolean showBadge;

    public AnalysisTabState(boolean showBadge, int badgeCount) {
        this.showBadge = showBadge;
        this.badgeCount = badgeCount;
    }

    @Override
    public int hashCode() {
        // Computes the Boolean.hashCode of showBadge times 31, plus the count. For example, true
        // with badgeCount 3 gives 1231 * 31 + 3 = 38164. Large counts can wrap the int sum.
        return (((showBadge ? 1231 : 1237) * 31) + badgeCount);
    }

    @Override
    public String toString() {
        return new StringBuilder("AnalysisTabState(showBadge=")
                .append(showBadge)
                .append(", badgeCount=").append(badgeCount).append(')').toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalysisTabState)) {
            return false;
        }
        AnalysisTabState analysisTabState = (AnalysisTabState) obj;
        // Both the flag and the count must match for equality.
        if (this.showBadge != analysisTabState.showBadge || this.badgeCount != analysisTabState.badgeCount) {
            return false;
        }
        return true;
    }
}
