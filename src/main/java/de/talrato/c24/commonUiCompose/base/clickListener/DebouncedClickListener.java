package de.talrato.c24.commonUiCompose.base.clickListener;

import kotlin.jvm.functions.Function0;

/**
 * Runs the block only if at least 500 ms have passed since the previous click attempt.
 */
public final class DebouncedClickListener implements ClickListener {
    /**
     * Starts at 0, so the first click always runs.
     */
    public long lastClickTime;

    @Override
    public final void onClick(Function0 block) {
        if (System.currentTimeMillis() - this.lastClickTime >= 500L) {
            block.invoke();
        }

        // This is updated even when the block is skipped, so rapid taps keep pushing the allowed
        // time back.
        this.lastClickTime = System.currentTimeMillis();
    }
}
