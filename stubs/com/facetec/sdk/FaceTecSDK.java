// Stand-in for the FaceTec SDK: face liveness needs the vendor's device SDK, so initialization always reports failure.
package com.facetec.sdk;

import android.content.Context;

public final class FaceTecSDK {
    private static FaceTecCustomization customization = new FaceTecCustomization();
    private static FaceTecCustomization lowLightCustomization = new FaceTecCustomization();
    private static FaceTecCustomization dynamicDimmingCustomization = new FaceTecCustomization();

    private FaceTecSDK() {
    }

    public abstract static class InitializeCallback {
        public abstract void onCompletion(boolean successful);
    }

    /**
     * Reports failure at once, whatever the keys, unlike FaceTec's SDK, which checks them and can
     * report a successful initialization.
     */
    public static void initializeInDevelopmentMode(Context context, String deviceKeyIdentifier, String faceScanEncryptionKey, InitializeCallback callback) {
        callback.onCompletion(false);
    }

    public static void initializeInProductionMode(Context context, String productionKeyText, String deviceKeyIdentifier, String faceScanEncryptionKey, InitializeCallback callback) {
        callback.onCompletion(false);
    }

    public static void setCustomization(FaceTecCustomization value) {
        customization = value;
    }

    public static void setLowLightCustomization(FaceTecCustomization value) {
        lowLightCustomization = value;
    }

    public static void setDynamicDimmingCustomization(FaceTecCustomization value) {
        dynamicDimmingCustomization = value;
    }
}
