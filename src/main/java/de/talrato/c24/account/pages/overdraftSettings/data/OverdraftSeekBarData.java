/*
 * Immutable value for the overdraft seek bar: the used amount plus the current and maximum limits,
 * with value-based equality, hashing and string form.
 */
package de.talrato.c24.account.pages.overdraftSettings.data;


public final class OverdraftSeekBarData {
    public final int actualLimit;
    public final int maxLimit;
    public final float usedDispo;

    /**
     * The parameter order differs from the field order, with usedDispo first.
     */
    public OverdraftSeekBarData(float usedDispo, int actualLimit, int maxLimit) {
        this.usedDispo = usedDispo;
        this.actualLimit = actualLimit;
        this.maxLimit = maxLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverdraftSeekBarData)) {
            return false;
        }
        OverdraftSeekBarData overdraftSeekBarData = (OverdraftSeekBarData) obj;
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with the bit-based hash below.
        return Float.compare(this.usedDispo, overdraftSeekBarData.usedDispo) == 0 && this.actualLimit == overdraftSeekBarData.actualLimit && this.maxLimit == overdraftSeekBarData.maxLimit;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, e.g. actualLimit 1000 and maxLimit 2000 give
        // (bits*31 + 1000)*31 + 2000, wrapping silently on int overflow.
        return (Float.floatToIntBits(this.usedDispo) * 31 + this.actualLimit) * 31 + this.maxLimit;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OverdraftSeekBarData(usedDispo=");
        builder.append(this.usedDispo);
        builder.append(", actualLimit=");
        builder.append(this.actualLimit);
        builder.append(", maxLimit=");
        return builder.append(this.maxLimit).append(')').toString();
    }
}
