/*
 * Loading state that carries a float progress, with equality and hashing over that single value.
 */
package de.talrato.c24.commonUiCompose.components.webview;

public final class WebViewStateLoading extends WebViewLoadingState {
    public final float progress;

    public WebViewStateLoading(float progress) {
        super();
        this.progress = progress;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw float bits, consistent with Float.compare in equals, which treats NaN as
        // equal to itself and 0.0f as different from -0.0f.
        return Float.floatToIntBits(this.progress);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Loading(progress=").append(this.progress).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewStateLoading)) {
            return false;
        }
        return Float.compare(this.progress, ((WebViewStateLoading) obj).progress) == 0;
    }
}
