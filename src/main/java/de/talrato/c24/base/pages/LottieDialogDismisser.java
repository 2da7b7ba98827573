package de.talrato.c24.base.pages;

import de.talrato.c24.base.views.lottieDialog.LottieDialogCallback;

/**
 * Callback for a lottie dialog that dismisses it in the hosting fragment
 */
public final class LottieDialogDismisser implements LottieDialogCallback {
    public final BasePageFragment host;

    public LottieDialogDismisser(BasePageFragment host) {
        this.host = host;
    }

    @Override
    public final void onDismissListener() {
        host.dismissLottieDialog();
    }
}
