package de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen;

import kotlin.B;

/**
 * Only action of the PIN-set success screen: signalling it is done.
 */
@B
public interface KarmaPinSetSuccessCallback {
    void onDone();
}
