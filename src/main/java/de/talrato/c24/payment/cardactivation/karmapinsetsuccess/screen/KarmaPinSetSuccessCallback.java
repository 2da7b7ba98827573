package de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen;

import kotlin.Metadata;

/**
 * Only action of the PIN-set success screen: signalling it is done.
 */
@Metadata
public interface KarmaPinSetSuccessCallback {
    void onDone();

    /** The finish button of the screen: the same as being done. */
    default void onFinishClicked() {
        onDone();
    }
}
