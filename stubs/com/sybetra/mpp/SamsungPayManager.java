// Stand-in for the MPP SDK's internal class SamsungPayManager: Samsung Pay is not available; every call reports so.
package com.sybetra.mpp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

class SamsungPayManager {

    private static final String TAG = "SamsungPayManager";
    private static final String NOT_AVAILABLE = "Samsung Pay is not available.";
    private static final String EXTRA_ACTIVATION_CODE = "activationCode";
    private static final String EXTRA_ACTIVATION_RESULT = "activationResult";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private String serviceId;

    SamsungPayManager(Context context) {
    }

    public static boolean isSamsungPayHceAvailable(Context context) {
        return false;
    }

    /** No Samsung Pay can make this app its default: the request ends at once as cancelled. */
    public static void openDefaultPaymentSettings(Activity activity, int requestCode) {
        try {
            activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    .send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException | RuntimeException e) {
            Logger2.logException(TAG, e);
        }
    }

    /** Answers the app that launched the activity with the activation code. */
    public static void finishWithApproval(Activity activity, String activationCode) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ACTIVATION_CODE, activationCode));
        activity.finish();
    }

    /** Answers the app that launched the activity with the given outcome. */
    public static void finishWithActivationResult(Activity activity, MeaPushProvisioning.SamsungPay.ActivationResult result) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_ACTIVATION_RESULT, result.value));
        activity.finish();
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void goToUpdatePage2() throws MppException {
        throw new MppException(NOT_AVAILABLE, MppErrorCode.SAMSUNG_PAY_ERROR);
    }

    public void activateSamsungPay2() throws MppException {
        throw new MppException(NOT_AVAILABLE, MppErrorCode.SAMSUNG_PAY_ERROR);
    }

    public void getSamsungPayStatus2(final SamsungPayStatusListener listener) {
        MAIN.post(new StatusRun(listener));
    }

    public void getWalletInfo(SamsungPayWalletInfoListener listener) {
        fail(listener);
    }

    public void pushCard(MppCardDataParameters cardData, Activity activity, MppPushCardToSamsungPayListener listener) {
        fail(listener);
    }

    public void getTokens2(MppCardDataParameters cardData, SamsungPayTokenListener listener) {
        fail(listener);
    }

    public void getTokenInfo(String tokenId, SamsungPayTokenListener listener) {
        fail(listener);
    }

    public void getRegisteredTokens(SamsungPayRegisteredTokensListener listener) {
        fail(listener);
    }

    public void checkWalletForCardSuffix2(String cardSuffix, SamsungPayTokenInfoListListener listener) {
        fail(listener);
    }

    public void verifyCardIdv2(String tspId, String cardReferenceId, Bundle extras, MppListener listener) {
        fail(listener);
    }

    private static void fail(CoreListener<MppError> listener) {
        MAIN.post(new FailureRun(listener));
    }

    private static final class FailureRun implements Runnable {
        private final CoreListener<MppError> listener;

        FailureRun(CoreListener<MppError> listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            MppListenerNotifier.notifyFailure(listener, MppErrorCode.SAMSUNG_PAY_ERROR, NOT_AVAILABLE);
        }
    }

    private static final class StatusRun implements Runnable {
        private final SamsungPayStatusListener listener;

        StatusRun(SamsungPayStatusListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (listener != null) {
                listener.onSuccess(SamsungPayStatus.SAMSUNG_PAY_NOT_SUPPORTED);
            }
        }
    }
}
