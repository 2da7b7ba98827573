/*
 * Holds the values for the overview header item: a point count, whether to show the hand
 * animation, and whether blur is on. It gives value equality over all three fields, a hash code
 * built from them, and a readable string. Any two header items count as the same item for the list
 * diff, so a change in a value shows up only as changed content.
 */
package de.talrato.c24.account.pages.cashback.overview.adapter.delegates;


import de.talrato.c24.base.adapter.DiffItem;

public final class CashbackOverviewHeaderDelegateData implements DiffItem {
    public final int points;
    public final boolean showHandAnimation;

    /**
     * The arguments are stored as given, with no checks. A negative or zero points value is kept
     * unchanged.
     */
    public CashbackOverviewHeaderDelegateData(int points, boolean showHandAnimation,
            boolean isBlurEnabled) {
        this.points = points;
        this.showHandAnimation = showHandAnimation;
        this.isBlurEnabled = isBlurEnabled;
    }

    public final boolean isBlurEnabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashbackOverviewHeaderDelegateData)) {
            return false;
        }
        CashbackOverviewHeaderDelegateData cashbackOverviewHeaderDelegateData = (CashbackOverviewHeaderDelegateData) obj;
        // Content equality depends on all three fields, so a change in any one of them makes the
        // diff see the item as changed.
        return this.points == cashbackOverviewHeaderDelegateData.points &&
                this.showHandAnimation == cashbackOverviewHeaderDelegateData.showHandAnimation &&
                this.isBlurEnabled == cashbackOverviewHeaderDelegateData.isBlurEnabled;
    }

    @Override
    public final boolean isItemTheSame(Object obj) {
        // The cast throws ClassCastException for any other type. Otherwise the result is true,
        // because only one header is expected in the list.
        CashbackOverviewHeaderDelegateData cashbackOverviewHeaderDelegateData = (CashbackOverviewHeaderDelegateData) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        int animationHash;
        // The hash follows the 31-multiplier pattern, and each boolean uses Boolean.hashCode
        // values (1231 for true, 1237 for false). For example, points=10, animation true and blur
        // false gives 310, then 1541, then 47771, and finally 49008.
        int hashCode = this.points * 31;
        boolean showAnimation = this.showHandAnimation;
        int blurHash = 1231;
        if (showAnimation) {
            animationHash = 1231;
        } else {
            animationHash = 1237;
        }
        int result = (hashCode + animationHash) * 31;
        if (!this.isBlurEnabled) {
            blurHash = 1237;
        }
        return result + blurHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CashbackOverviewHeaderDelegateData(points=");
        sb.append(this.points);
        sb.append(", showHandAnimation=");
        sb.append(this.showHandAnimation);
        sb.append(", isBlurEnabled=");
        // Produces text such as CashbackOverviewHeaderDelegateData(points=10,
        // showHandAnimation=true, isBlurEnabled=false).
        return sb.append(this.isBlurEnabled).append(')').toString();
    }
}
