/*
 * Stateless static checks on the device: whether a debugger is connected, whether the device
 * supports NFC host card emulation, and whether a given service is the default payment service.
 */
package com.sybetra.mpp;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Debug;

final class DeviceSecurityChecks {

    private DeviceSecurityChecks() {
    }

    public static boolean isDebuggerAttached() {
        return Debug.isDebuggerConnected();
    }

    /**
     * Returns false when the device has no NFC adapter. Otherwise it asks card emulation whether
     * this component is the default in the payment category.
     */
    public static boolean isDefaultPaymentService(Context context, ComponentName service) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter == null) {
            return false;
        } else {
            CardEmulation emulation = CardEmulation.getInstance(adapter);
            return emulation.isDefaultServiceForCategory(service, CardEmulation.CATEGORY_PAYMENT);
        }
    }

    public static boolean hasHceFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }
}
