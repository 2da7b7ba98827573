// Stand-in for the MPP SDK's internal class GooglePayManager: hands wallet calls on to Tap and Pay, which has no wallet here.
package com.sybetra.mpp;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.List;

class GooglePayManager {

    private static final String TAG = "GooglePayManager";
    private static final int PUSH_CARD_REQUEST_CODE = 0x4D50;
    private static final String WALLET_PACKAGE = "com.google.android.apps.walletnfcrel";
    private static final String EXTRA_ACTIVATION_RESPONSE = "BANKING_APP_ACTIVATION_RESPONSE";
    private static final String EXTRA_ACTIVATION_CODE = "BANKING_APP_ACTIVATION_CODE";
    private static final String EXTRA_ISSUER_TOKEN_ID = "extra_issuer_token_id";
    private static final String NO_WALLET = "No wallet available";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private PendingPush pendingPush;

    GooglePayManager(Context context) {
        this.context = context.getApplicationContext();
    }

    private TapAndPayClient client() {
        return TapAndPay.getClient(context);
    }

    /** Answers the Google Pay app that launched the activity with the activation code. */
    public static void activate(Activity activity, String activationCode) {
        final Intent result = new Intent();
        result.putExtra(EXTRA_ACTIVATION_RESPONSE, "approved");
        result.putExtra(EXTRA_ACTIVATION_CODE, activationCode);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    /** Answers the Google Pay app that launched the activity with the given outcome. */
    public static void completeActivation(Activity activity, MeaPushProvisioning.GooglePay.ActivationResult activationResult) {
        final Intent result = new Intent();
        result.putExtra(EXTRA_ACTIVATION_RESPONSE, activationResult.value);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    /** Tap and Pay has no wallet here, so this app is never Google Pay's default payment app. */
    public static boolean isAvailable(Context context) {
        return false;
    }

    /** Opens the Google Wallet app when it is installed. */
    public static void start(Activity activity) {
        final Intent launch = activity.getPackageManager().getLaunchIntentForPackage(WALLET_PACKAGE);
        if (launch != null) {
            activity.startActivity(launch);
        }
    }

    /** No wallet can make this app its default: the request ends at once as cancelled. */
    public static void handleResultCode(Activity activity, int requestCode) {
        answerCancelled(activity, requestCode);
    }

    private static void answerCancelled(Activity activity, int requestCode) {
        try {
            activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    .send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException | RuntimeException e) {
            Logger2.logException(TAG, e);
        }
    }

    public void addDataChangedListener(GooglePayDataChangedListener listener) {
        client().registerDataChangedListener(listener);
    }

    public void removeDataChangedListener(GooglePayDataChangedListener listener) {
        client().removeDataChangedListener(listener);
    }

    public boolean hasToken(int requestCode) {
        return requestCode == PUSH_CARD_REQUEST_CODE;
    }

    /**
     * Fetches the card's opaque payment card from the server, then asks Tap and Pay to add it;
     * the answer comes through handleActivityResult.
     */
    public void pushCard(MppCardDataParameters cardData, String displayName, UserAddress userAddress,
                         Activity activity, MppPushCardToGooglePayListener listener) {
        TokenServiceFacade.fetchOemTokenizationData(OemType.GOOGLE_PAY, cardData, null, null, activity,
                new PushCardDataListener(this, displayName, userAddress, activity, listener));
    }

    private void pushTokenize(String opaquePaymentCard, String lastFourDigits, MppPaymentNetwork network,
                              String displayName, UserAddress userAddress, Activity activity,
                              MppPushCardToGooglePayListener listener) {
        final PushTokenizeRequest request = new PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(opaquePaymentCard.getBytes(StandardCharsets.UTF_8))
                .setNetwork(network.getGooglePayCardNetwork())
                .setTokenServiceProvider(network.getGooglePayTokenProvider())
                .setDisplayName(displayName)
                .setLastDigits(lastFourDigits)
                .setUserAddress(userAddress)
                .build();
        pendingPush = new PendingPush(listener, lastFourDigits, network);
        client().pushTokenize(activity, request, PUSH_CARD_REQUEST_CODE);
    }

    /** True when the result belongs to a push started here; its listener then gets the outcome. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (requestCode != PUSH_CARD_REQUEST_CODE) {
            return false;
        }
        final PendingPush push = pendingPush;
        pendingPush = null;
        if (push != null) {
            if (resultCode == Activity.RESULT_OK) {
                final String tokenId = data != null ? data.getStringExtra(EXTRA_ISSUER_TOKEN_ID) : null;
                push.listener.onSuccess(push.lastFourDigits, tokenId, push.network);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                push.listener.onFailure(new MppErrorInfo(MppErrorCode.OPERATION_CANCELLED_BY_USER));
            } else {
                push.listener.onFailure(new MppErrorInfo(MppErrorCode.GOOGLE_PAY_ERROR, "Result code " + resultCode));
            }
        }
        return true;
    }

    /** Looks the card's tokens up on the server, then the first one in the wallet. */
    public void getToken(MppCardDataParameters cardData, GooglePayTokenListener listener) {
        TokenServiceFacade.fetchTokens(OemType.GOOGLE_PAY, cardData, null, null, context,
                new CardTokensListener(this, listener));
    }

    public void getTokenById(MppPaymentNetwork network, String tokenId, GooglePayTokenListener listener) {
        final Task<TokenStatus> status = client().getTokenStatus(network.getGooglePayTokenProvider(), tokenId);
        status.addOnCompleteListener(new TokenStatusListener(tokenId, network, listener, null));
    }

    public void isTokenized(String tokenId, String lastFourDigits, MppPaymentNetwork network,
                            GooglePayIsTokenizedListener listener) {
        final Task<TokenStatus> status = client().getTokenStatus(network.getGooglePayTokenProvider(), tokenId);
        status.addOnCompleteListener(new TokenStatusListener(tokenId, network, null, listener));
    }

    public void requestPendingIntent(String tokenReferenceId, MppPaymentNetwork network,
                                     GooglePayPendingIntentListener listener) {
        failNoWallet(listener);
    }

    public void tokenize(GooglePayTokenInfo info, String tokenReferenceId, Activity activity,
                         GooglePayTokenizeListener listener) {
        failNoWallet(listener);
    }

    public void listAllTokens(GooglePayRegisteredTokensListener listener) {
        failNoWallet(listener);
    }

    public void listTokens(String cardSuffix, GooglePayRegisteredTokensListener listener) {
        failNoWallet(listener);
    }

    public void deleteToken(Activity activity, GooglePayTokenInfo info, GooglePayTokenDeleteListener listener) {
        failNoWallet(listener);
    }

    public void selectToken(Activity activity, GooglePayTokenInfo info, GooglePayTokenSelectListener listener) {
        failNoWallet(listener);
    }

    private static void failNoWallet(CoreListener<MppError> listener) {
        MAIN.post(new FailureRun(listener, new MppErrorInfo(MppErrorCode.GOOGLE_PAY_ERROR, NO_WALLET)));
    }

    private static MppError toError(Exception e) {
        if (e instanceof ApiException) {
            return new MppErrorInfo(MppErrorCode.GOOGLE_PAY_ERROR, e.getMessage(), null,
                    ((ApiException) e).getStatusCode());
        }
        return new MppErrorInfo(MppErrorCode.GOOGLE_PAY_ERROR, e != null ? e.getMessage() : NO_WALLET);
    }

    private static final class PendingPush {
        final MppPushCardToGooglePayListener listener;
        final String lastFourDigits;
        final MppPaymentNetwork network;

        PendingPush(MppPushCardToGooglePayListener listener, String lastFourDigits, MppPaymentNetwork network) {
            this.listener = listener;
            this.lastFourDigits = lastFourDigits;
            this.network = network;
        }
    }

    private static final class PushCardDataListener implements MppGetOemTokenizationDataListener {
        private final GooglePayManager manager;
        private final String displayName;
        private final UserAddress userAddress;
        private final Activity activity;
        private final MppPushCardToGooglePayListener listener;

        PushCardDataListener(GooglePayManager manager, String displayName, UserAddress userAddress,
                             Activity activity, MppPushCardToGooglePayListener listener) {
            this.manager = manager;
            this.displayName = displayName;
            this.userAddress = userAddress;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void onSuccess(String opaquePaymentCard, String lastFourDigits, MppPaymentNetwork paymentNetwork,
                              MppBillingAddress billingAddress, List<String> tokensIdList) {
            manager.pushTokenize(opaquePaymentCard, lastFourDigits, paymentNetwork, displayName, userAddress,
                    activity, listener);
        }

        @Override
        public void onFailure(@NonNull MppError error) {
            listener.onFailure(error);
        }
    }

    private static final class CardTokensListener implements MppGetTokensListener {
        private final GooglePayManager manager;
        private final GooglePayTokenListener listener;

        CardTokensListener(GooglePayManager manager, GooglePayTokenListener listener) {
            this.manager = manager;
            this.listener = listener;
        }

        @Override
        public void onSuccess(MppPaymentNetwork paymentNetwork, String lastFourDigits, List<String> tokenIdList) {
            if (tokenIdList == null || tokenIdList.isEmpty()) {
                listener.onFailure(new MppErrorInfo(MppErrorCode.GOOGLE_PAY_TOKEN_NOT_FOUND));
                return;
            }
            manager.getTokenById(paymentNetwork, tokenIdList.get(0), listener);
        }

        @Override
        public void onFailure(@NonNull MppError error) {
            listener.onFailure(error);
        }
    }

    private static final class TokenStatusListener implements OnCompleteListener<TokenStatus> {
        private final String tokenId;
        private final MppPaymentNetwork network;
        private final GooglePayTokenListener tokenListener;
        private final GooglePayIsTokenizedListener tokenizedListener;

        TokenStatusListener(String tokenId, MppPaymentNetwork network, GooglePayTokenListener tokenListener,
                            GooglePayIsTokenizedListener tokenizedListener) {
            this.tokenId = tokenId;
            this.network = network;
            this.tokenListener = tokenListener;
            this.tokenizedListener = tokenizedListener;
        }

        @Override
        public void onComplete(@NonNull Task<TokenStatus> task) {
            if (!task.isSuccessful()) {
                final MppError error = toError(task.getException());
                if (tokenListener != null) {
                    tokenListener.onFailure(error);
                } else {
                    tokenizedListener.onFailure(error);
                }
            } else if (tokenListener != null) {
                tokenListener.onSuccess(new GooglePayTokenInfo(tokenId, network));
            } else {
                tokenizedListener.onSuccess(true);
            }
        }
    }

    private static final class FailureRun implements Runnable {
        private final CoreListener<MppError> listener;
        private final MppError error;

        FailureRun(CoreListener<MppError> listener, MppError error) {
            this.listener = listener;
            this.error = error;
        }

        @Override
        public void run() {
            MppListenerNotifier.notifyFailure(listener, error);
        }
    }
}
