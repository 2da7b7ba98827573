/*
 * Immutable value holding a color resource id, a progress and a target value. Equality and hashing
 * cover all three fields, so instances can be compared and used as keys.
 */
package de.talrato.c24.commonUiCompose.components.progressbar;

/**
 * Data class for progress bar
 * @param colorResId Color resource of the progress bar.
 * @param progress Current progress of the progress bar.
 * @param targetValue The target value of the progress.
 */
public final class ProgressBarData {
    public final int colorResId;
    public final double progress;
    public final double targetValue;

    public ProgressBarData(int colorResId, double progress, double targetValue) {
        this.colorResId = colorResId;
        this.progress = progress;
        this.targetValue = targetValue;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (colorResId*31 + h(progress))*31 + h(targetValue), where h folds
        // a double's 64 bits into 32 by XOR of its high and low halves, as Double.hashCode does.
        int result = colorResId * 31;
        long progressBits = Double.doubleToLongBits(progress);
        long targetValueBits = Double.doubleToLongBits(targetValue);
        return (result + (int) (progressBits ^ progressBits >>> 32)) * 31
                + (int) (targetValueBits ^ targetValueBits >>> 32);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressBarData)) {
            return false;
        }
        ProgressBarData other = (ProgressBarData) o;
        int otherColorResId = other.colorResId;
        if (colorResId != otherColorResId) {
            return false;
        }
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches the doubleToLongBits hashing, so equal objects hash alike.
        if (Double.compare(progress, other.progress) != 0) {
            return false;
        }
        return Double.compare(targetValue, other.targetValue) == 0;
    }

    @Override
    public final String toString() {
        return "AccountSavingsTargetData(colorResId=" + colorResId + ", progress=" + progress + ", targetValue=" + targetValue + ")";
    }
}
