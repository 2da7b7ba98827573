package com.sybetra.mpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.gson.Gson;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

/**
 * Internal entry point that validates input and delegates provisioning calls to the
 * Google Pay, Samsung Pay and push card managers.
 */
class ProvisioningClient {
    private static final String TAG = "d1";
    private static final Gson GSON = new Gson();

    private PushCardLauncher mTokenManager;
    private GooglePayManager mGooglePayManager;
    private SamsungPayManager mSamsungPayManager;

    /**
     * Private, so instances come only from createInstance, after storage, config and SDK setup
     * have succeeded.
     */
    private ProvisioningClient(Context context) {
        mGooglePayManager = new GooglePayManager(context);
        mTokenManager = new PushCardLauncher(context);
        mSamsungPayManager = new SamsungPayManager(context);
    }

    /**
     * Opens the push provisioning URL. The app URL is used when an activity can handle it,
     * otherwise the web URL is opened.
     *
     * @throws MppException if the activity is null or both URLs are empty.
     */
    public static void openPushProvisioningUrl(Activity activity, String appUrl, String webUrl,
            String pushAccountReceipts, String callbackUrl, Boolean completeIssuerAppActivation,
            Boolean completeWebsiteActivation) throws MppException {
        // && binds tighter than ||, so this fails when the activity is null or when both URLs are
        // empty; one non-empty URL is enough.
        if (activity == null || TextUtils.isEmpty(appUrl) && TextUtils.isEmpty(webUrl)) {
            throw new MppException("Missing mandatory input data.", 505);
        }
        // The app URL is tried first. It is launched only if some installed activity resolves the
        // VIEW intent, and that avoids an ActivityNotFoundException.
        if (!TextUtils.isEmpty(appUrl)) {
            Uri uri = buildPushProvisioningUri(appUrl, pushAccountReceipts, callbackUrl,
                    completeIssuerAppActivation, completeWebsiteActivation);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            if (!activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
                activity.startActivity(intent);
                return;
            }
        }
        // This is reached when the app URL is empty or nothing handles it. If webUrl is also
        // empty, the method returns without opening anything and without an error.
        if (!TextUtils.isEmpty(webUrl)) {
            Uri uri = buildPushProvisioningUri(webUrl, pushAccountReceipts, callbackUrl,
                    completeIssuerAppActivation, completeWebsiteActivation);
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        }
    }

    /**
     * Builds the push provisioning URI with the receipts and the optional query parameters.
     */
    public static Uri buildPushProvisioningUri(String url, String pushAccountReceipts, String callbackUrl,
            Boolean completeIssuerAppActivation, Boolean completeWebsiteActivation) {
        // encodedQuery replaces any query already present in url. The receipts value goes in
        // exactly as given, unencoded, and a null becomes the text "null".
        Uri.Builder builder = Uri.parse(url).buildUpon().encodedQuery("pushAccountReceipts=" + pushAccountReceipts);
        if (!TextUtils.isEmpty(callbackUrl)) {
            // appendQueryParameter percent-encodes its value, unlike the receipts above. An empty
            // callbackUrl is left out, not sent as an empty parameter.
            builder.appendQueryParameter("callbackURL", callbackUrl);
        }
        // Null leaves the parameter out entirely. Only an explicit true or false is sent, as the
        // text "true" or "false".
        if (completeIssuerAppActivation != null) {
            builder.appendQueryParameter("completeIssuerAppActivation", String.valueOf(completeIssuerAppActivation));
        }
        if (completeWebsiteActivation != null) {
            builder.appendQueryParameter("completeWebsiteActivation", String.valueOf(completeWebsiteActivation));
        }
        return builder.build();
    }

    /**
     * @return Payment application instance id. Stored id, or a newly generated one if none
     * is stored yet.
     *
     * @param context Context used to initialize the secure storage.
     */
    public static String getPaymentAppInstanceId(Context context) {
        // init must run before getInstance, because this static method can be called without
        // createInstance.
        SecureStorage.init(context);
        SecureStorage secureStorage = SecureStorage.getInstance();
        // Once stored, the id is returned unchanged on every later call. It is generated only on
        // the first call that finds no entry.
        if (secureStorage.contains("PAYMENT_APP_INSTANCE_ID")) {
            return secureStorage.getString("PAYMENT_APP_INSTANCE_ID");
        } else {
            return generateInstanceId(secureStorage);
        }
    }

    /**
     * Retrieve tokens for card.
     *
     * @param walletType MppWalletType of wallet provider.
     * @param cardDataParameters MppCardDataParameters of card.
     * @param context Context.
     *
     * @return MppGetTokensResponseData object.
     * @throws MppException if mandatory parameters are not provided.
     */
    public static MppGetTokensResponseData fetchTokens(OemType walletType, 
    		MppCardDataParameters cardDataParameters, String maxCount, 
    		String maxCommitCount, Context context) throws MppException {
        // The synchronous variants report bad input by throwing MppException with code 505. The
        // async variants report it through the listener.
        if (cardDataParameters == null) {
            throw new MppException("MppCardDataParameters is null", 505);
        }

        if (context == null) {
        	throw new MppException("Context is null", 505);
        }

        return TokenServiceFacade.requestTokens(walletType, cardDataParameters, maxCount,
                maxCommitCount, context);
    }

    /**
     * Retrieve tokens for card, result is delivered to the listener.
     */
    public static void fetchTokens(OemType walletType,
            MppCardDataParameters cardDataParameters, String maxCount,
            String maxCommitCount, Context context, MppGetTokensListener listener) {
        // With no listener there is nowhere to report a result. The call is only logged and
        // dropped, and no request is made.
        if (listener == null) {
            Logger2.logMessage(TAG, "getTokens is null");
            return;
        }

        // Input errors are delivered through onFailure with code 505 instead of being thrown, and
        // the request is not sent.
        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorInfo(505, "MppCardDataParameters is null"));
            return;
        }

        if (context == null) {
            listener.onFailure(new MppErrorInfo(505, "Context is null"));
            return;
        }

        TokenServiceFacade.fetchTokens(walletType, cardDataParameters, maxCount,
                maxCommitCount, context, listener);
    }

    /**
     * Retrieve OEM tokenization data for card
     * 
     * @param walletType MppWalletType of wallet provider.
     * @param cardDataParameters MppCardDataParameters of card.
     * @param clientWalletIdentifier Client wallet identifier.
     * @param clientDeviceData Client device data.
     * @param context Context.
     *
     * @return MppGetOemTokenizationDataResponseData object.
     * @throws MppException if mandatory parameters are not provided.
     */
    public static MppGetOemTokenizationDataResponseData fetchOemTokenizationData(OemType walletType, 
    		MppCardDataParameters cardDataParameters, String clientWalletIdentifier, 
    		String clientDeviceData, Context context) throws MppException {
        if (cardDataParameters == null) {
            throw new MppException("MppCardDataParameters is null", 505);
        }

        if (context == null) {
        	throw new MppException("Context is null", 505);
        }

        return TokenServiceFacade.getOemTokenizationData(walletType, cardDataParameters, 
        		clientWalletIdentifier, clientDeviceData, context);
    }

    /**
     * Retrieve OEM tokenization data for card, result is delivered to the listener.
     */
    public static void fetchOemTokenizationData(OemType walletType,
            MppCardDataParameters cardDataParameters, String clientWalletIdentifier,
            String clientDeviceData, Context context, MppGetOemTokenizationDataListener listener) {
        // As in fetchTokensAsync, a null listener means nothing is requested and nothing is
        // reported.
        if (listener == null) {
            Logger2.logMessage(TAG, "MppGetOemTokenizationDataListener is null");
            return;
        }

        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorInfo(505, "MppCardDataParameters is null"));
            return;
        }

        if (context == null) {
            listener.onFailure(new MppErrorInfo(505, "Context is null"));
            return;
        }

        TokenServiceFacade.fetchOemTokenizationData(walletType, cardDataParameters,
                clientWalletIdentifier, clientDeviceData, context, listener);
    }

    /**
     * Retrieve activation code for card.
     * 
     * @param walletType MppWalletType of wallet provider.
     * @param cardDataParameters MppCardDataParameters of card.
     * @param clientWalletIdentifier Client wallet identifier.
     * @param clientDeviceData Client device data.
     * @param context Context.
     *
     * @return activation code string.
     * @throws MppException if mandatory parameters are not provided.
     */
    public static String getActivationCode(OemType walletType, 
    		MppCardDataParameters cardDataParameters, String clientWalletIdentifier, 
    		String clientDeviceData, Context context) throws MppException {
        if (cardDataParameters == null) {
            throw new MppException("MppCardDataParameters is null", 505);
        }

        if (context == null) {
        	throw new MppException("Context is null", 505);
        }

        return TokenServiceFacade.getActivationCode(walletType, cardDataParameters, 
        		clientWalletIdentifier, clientDeviceData, context);
    }

    /**
     * Retrieve activation code for card, result is delivered to the listener.
     */
    public static void fetchActivationCode(OemType walletType,
            MppCardDataParameters cardDataParameters, String clientWalletIdentifier,
            String clientDeviceData, Context context, MppActivationCodeListener listener) {
        // As in fetchTokensAsync, a null listener means nothing is requested and nothing is
        // reported.
        if (listener == null) {
            Logger2.logMessage(TAG, "MppGetOemTokenizationActivationCodeListener is null");
            return;
        }

        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorInfo(505, "MppCardDataParameters is null"));
            return;
        }

        if (context == null) {
            listener.onFailure(new MppErrorInfo(505, "Context is null"));
            return;
        }

        TokenServiceFacade.fetchActivationCode(walletType, cardDataParameters,
                clientWalletIdentifier, clientDeviceData, context, listener);
    }

    /**
     * Passes the activation code to Google Pay.
     *
     * @throws MppException if mandatory parameters are not provided.
     */
    public static void activateGooglePay(Activity activity, final String defaultPaymentApplication) throws MppException {
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }

        // Only null is rejected here. An empty activation code is passed on to Google Pay.
        if (defaultPaymentApplication == null) {
            throw new MppException("Activation Code is null", 505);
        }

        GooglePayManager.activate(activity, defaultPaymentApplication);
    }

    /**
     * Passes the Google Pay activation result.
     *
     * @throws MppException if mandatory parameters are not provided.
     */
    public static void completeGooglePayActivation(Activity activity,
            MeaPushProvisioning.GooglePay.ActivationResult result) throws MppException {
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }
        if (result == null) {
        	throw new MppException("Activation result is null", 505);
        }

        GooglePayManager.completeActivation(activity, result);
    }

    /**
     * Checks whether Google Pay is available on the device.
     *
     * @return true if available, false otherwise.
     * @throws MppException if mandatory parameters are not provided.
     */
    public static boolean isGooglePayAvailable(Context context) throws MppException {
        if (context == null) {
            throw new MppException("Context is null", 505);
        }

        return GooglePayManager.isAvailable(context);
    }

    /**
     * Starts Google Pay. Does nothing if the activity is null.
     */
    public static void startGooglePay(Activity activity) {
        // A null activity is ignored silently, with no exception and no callback.
        if (activity == null) {
            return;
        }

        GooglePayManager.start(activity);
    }

    /**
     * Checks whether Samsung Pay is available on the device.
     *
     * @return true if available, false otherwise.
     * @throws MppException if mandatory parameters are not provided.
     */
    public static boolean isSamsungPayAvailable(Context context) throws MppException {
        if (context == null) {
            throw new MppException("Context is null", 505);
        }

        return SamsungPayManager.isSamsungPayHceAvailable(context);
    }

    /**
     * Handles a Samsung Pay result code. Does nothing if the activity is null.
     */
    public static void handleSamsungPayResult(Activity activity, int result) {
        // A null activity is ignored silently, and the result code is not processed.
        if (activity == null) {
            return;
        }

        SamsungPayManager.openDefaultPaymentSettings(activity, result);
    }

    /**
     * Passes the activation code to Samsung Pay.
     *
     * @throws MppException if mandatory parameters are not provided.
     */
    public static void activateSamsungPay(Activity activity, final String defaultPaymentApplication) throws MppException {
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }

        // Only null is rejected here. An empty activation code is passed on to Samsung Pay.
        if (defaultPaymentApplication == null) {
            throw new MppException("Activation Code is null", 505);
        }

        SamsungPayManager.finishWithApproval(activity, defaultPaymentApplication);
    }

    /**
     * Passes the Samsung Pay activation result.
     *
     * @throws MppException if mandatory parameters are not provided.
     */
    public static void completeSamsungPayActivation(Activity activity,
            MeaPushProvisioning.SamsungPay.ActivationResult result) throws MppException {
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }
        if (result == null) {
        	throw new MppException("Activation result is null", 505);
        }

        SamsungPayManager.finishWithActivationResult(activity, result);
    }

    /**
     * @return true if push card provisioning is available, otherwise false.
     */
    public boolean isWalletReady() {
        return mTokenManager.isPushCardAvailable();
    }

    /**
     * Releases the secure storage and the Google Pay manager.
     */
    public void release() {
        // After this call mGooglePayManager is null, so the Google Pay instance methods of this
        // object must not be called again.
        SecureStorage.getInstance().close();
        mGooglePayManager = null;
    }

    public void releaseSamsungPay() throws MppException {
    	mSamsungPayManager.goToUpdatePage2();
    }

    /**
     * Sets Samsung Pay service id.
     *
     * @param serviceId Service id.
     */
    public void setSamsungPayServiceId(String serviceId) {
    	mSamsungPayManager.setServiceId(serviceId);
    }

    public void getSamsungPayWalletInfo(SamsungPayWalletInfoListener listener) throws MppException {
        mSamsungPayManager.getWalletInfo(listener);
    }

    public void activateSamsungPay2() throws MppException {
    	mSamsungPayManager.activateSamsungPay2();
    }

    /**
     * Requests Samsung Pay status.
     *
     * @param listener Results are delivered to this callback
     */
    public void getSamsungPayStatus(final SamsungPayStatusListener listener) throws MppException {
    	mSamsungPayManager.getSamsungPayStatus2(listener);
    }

    /**
     * Pushes the card to Samsung Pay.
     *
     * @param cardDataParameters card identifier
     * @param activity           calling activity
     */
    public void pushCardToSamsungPay(MppCardDataParameters cardDataParameters,
				                     Activity activity, MppPushCardToSamsungPayListener listener) 
				                    		 throws MppException {
        // A null listener is only logged and nothing is pushed. The other input errors go to
        // onFailure with code 505.
        if (listener == null) {
        	Logger2.logMessage(TAG, "MppPushCardToSamsungPayListener is null");
            return;
        }

        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorInfo(
            		505, "MppCardDataParameters is null"));
            return;
        }

        if (activity == null) {
            listener.onFailure(new MppErrorInfo(
            		505, "Activity is null"));
            return;
        }

        mSamsungPayManager.pushCard(cardDataParameters, activity, listener);
    }

    /**
     * Requests the Samsung Pay token for the given card.
     */
    public void getSamsungPayToken(MppCardDataParameters cardDataParameters,
    		final SamsungPayTokenListener listener) throws MppException {
    	// A null listener is logged as an error and the call returns without requesting anything.
    	if (listener == null) {
            Logger2.logError(TAG, 505, "SamsungPayTokenListener is null", new Object[0]);
            return;
		}

        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorInfo(
            		505, "MppCardDataParameters is null"));
            return;
        }

    	mSamsungPayManager.getTokens2(cardDataParameters, listener);
    }

    /**
     * Requests the Samsung Pay token with the given token id.
     */
    public void getSamsungPayToken(String tokenId, final SamsungPayTokenListener listener) 
    		throws MppException {
    	if (listener == null) {
            Logger2.logError(TAG, 505, "SamsungPayTokenListener is null", new Object[0]);
            return;
		}

        // An empty token id is rejected as well as a null one, even though the message only
        // mentions null.
        if (TextUtils.isEmpty(tokenId)) {
            listener.onFailure(new MppErrorInfo(
            		505, "TokenId is null"));
            return;
        }

        mSamsungPayManager.getTokenInfo(tokenId, listener);
    }

    /**
     * List registered Samsung Pay tokens.
     *
     * @param listener Results are delivered to this listener.
     */
    public void listSamsungPayTokens(final SamsungPayRegisteredTokensListener listener) 
    		throws MppException {
    	mSamsungPayManager.getRegisteredTokens(listener);
    }

    /**
     * Looks up Samsung Pay token info for the given card suffix.
     *
     * @param cardSuffix Card suffix to lookup.
     * @param listener   Returned token info is reported with this listener.
     */
    public void listSamsungPayTokenInfo(String cardSuffix, 
    		SamsungPayTokenInfoListListener listener) throws MppException {
    	mSamsungPayManager.checkWalletForCardSuffix2(cardSuffix, listener);
    }

    /**
     * Invokes a Samsung Pay method.
     */
    public void invokeSamsungPayMethod(String name, String tokenUnique, 
    		Bundle data, MppListener listener) throws MppException {
    	mSamsungPayManager.verifyCardIdv2(name, tokenUnique, data, listener);
    }

    /**
     * Unregister used listener. Null is ignored.
     */
    public void unregisterGooglePayListener(GooglePayDataChangedListener listener) {
        // Null is ignored, so callers may unregister a listener that was never set.
        if (listener == null) {
            return;
        }

        mGooglePayManager.removeDataChangedListener(listener);
    }

    public boolean hasGooglePayToken(int isTokenized) {
        return mGooglePayManager.hasToken(isTokenized);
    }

    /**
     * Returns list of wallet cards.
     */
    public List getWalletCards() {
        return mTokenManager.queryPushCardActivities();
    }

    /**
     * Asks if card has already been tokenized for the given network.
     *
     * @param walletId              Id of the wallet
     * @param cardSuffixOrId        Suffix or id of the card
     * @param defaultPaymentNetwork Network of the card
     * @param callback              Listener to receive response
     */
    public void checkGooglePayTokenized(String walletId, String cardSuffixOrId, 
            MppPaymentNetwork defaultPaymentNetwork, GooglePayIsTokenizedListener callback) {
        mGooglePayManager.isTokenized(walletId, cardSuffixOrId, defaultPaymentNetwork, callback);
    }

    /**
     * Requests a Google Pay pending intent for the given network.
     *
     * @param walletId              Id of the wallet
     * @param defaultPaymentNetwork Network of the card
     * @param listener              Listener to receive response
     */
    public void requestGooglePayPendingIntent(String walletId, 
    		MppPaymentNetwork defaultPaymentNetwork, GooglePayPendingIntentListener listener) {
        mGooglePayManager.requestPendingIntent(walletId, defaultPaymentNetwork, listener);
    }

    /**
     * Pushes the card to Google Pay.
     *
     * @param activity calling activity
     * @param listener Listener to receive response.
     */
    public void pushCardToGooglePay(MppCardDataParameters cardDataParameters,
			                        String displayName, UserAddress userAddress, 
			                        Activity activity, MppPushCardToGooglePayListener listener) {
        if (listener == null) {
        	Logger2.logMessage(TAG, "MppPushCardToGooglePayListener is null");
            return;
        }

        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorInfo(
            		505, "MppCardDataParameters is null"));
            return;
        }

        // An empty display name is rejected as well as a null one. A null userAddress is not
        // checked and is passed through.
        if (TextUtils.isEmpty(displayName)) {
            listener.onFailure(new MppErrorInfo(
            		505, "CardDisplayName value is null"));
            return;
        }

        if (activity == null) {
            listener.onFailure(new MppErrorInfo(
            		505, "Activity is null"));
            return;
        }

        mGooglePayManager.pushCard(cardDataParameters, displayName, userAddress, activity, listener);
    }

    /**
     * Tokenizes the given token with Google Pay.
     *
     * @param info             Token info
     * @param tokenReferenceId Token reference id
     * @param activity         calling activity
     * @param listener         Listener to receive response from Google Pay.
     */
    public void tokenizeWithGooglePay(GooglePayTokenInfo info,
                                      String tokenReferenceId, Activity activity, 
                                      GooglePayTokenizeListener listener) {
        mGooglePayManager.tokenize(info, tokenReferenceId, activity, listener);
    }

    /**
     * Request list of Google Pay tokens.
     *
     * @param listener Results are delivered to this listener.
     */
    public void listAllGooglePayTokens(GooglePayRegisteredTokensListener listener) {
        mGooglePayManager.listAllTokens(listener);
    }

    /**
     * Request list of Google Pay tokens for the given wallet.
     *
     * @param walletId An identifier of the wallet
     * @param listener Results are delivered to this listener.
     */
    public void listGooglePayTokens(String walletId, 
    		GooglePayRegisteredTokensListener listener) {
        mGooglePayManager.listTokens(walletId, listener);
    }

    /**
     * Register a listener for Google Pay data changes. Null is ignored.
     *
     * @param listener Callbacks are delivered to this listener.
     */
    public void registerGooglePayListener(GooglePayDataChangedListener listener) {
        // Null is ignored and nothing is registered.
        if (listener == null) {
            return;
        }

        mGooglePayManager.addDataChangedListener(listener);
    }

    /**
     * Requests the Google Pay token for the given card.
     */
    public void getGooglePayToken(MppCardDataParameters cardDataParameters, GooglePayTokenListener listener) {
        // A null listener is logged as an error and nothing is requested.
        if (listener == null) {
            Logger2.logError(TAG, 505, "GooglePayTokenListener is null", new Object[0]);
            return;
        }

        if (cardDataParameters == null) {
            listener.onFailure(new MppErrorInfo(505, "MppCardDataParameters is null"));
            return;
        }

        mGooglePayManager.getToken(cardDataParameters, listener);
    }

    /**
     * Requests the Google Pay token with the given network and token id.
     */
    public void getGooglePayTokenById(MppPaymentNetwork network, String tokenId, GooglePayTokenListener listener) {
        // Checks run in this order: listener, network, then token id. Only the first failing check
        // is reported.
        if (listener == null) {
            Logger2.logError(TAG, 505, "GooglePayTokenListener is null", new Object[0]);
            return;
        }

        if (network == null) {
            listener.onFailure(new MppErrorInfo(505, "MppPaymentNetwork is null"));
            return;
        }

        // An empty token id is rejected as well as a null one.
        if (TextUtils.isEmpty(tokenId)) {
            listener.onFailure(new MppErrorInfo(505, "TokenId is null"));
            return;
        }

        mGooglePayManager.getTokenById(network, tokenId, listener);
    }

    /**
     * Passes an activity result to the Google Pay manager.
     *
     * @param requestCode Activity request code.
     * @param resultCode  Activity result code.
     * @param data        Activity result data.
     * @throws MppException if the activity is null.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data,
                                        Activity activity) throws MppException {
        // Unlike the handle*Result methods, a null activity here throws instead of being ignored.
        if (activity == null) {
            throw new MppException("Activity is null", 505);
        }

        return mGooglePayManager.handleActivityResult(requestCode, resultCode, data, activity);
    }

    /**
     * Handles a Google Pay result code. Does nothing if the activity is null.
     *
     * @param resultCode Result code returned from activity.
     */
    public static void handleGooglePayResultCode(Activity activity, int resultCode) {
        if (activity == null) {
            return;
        }

        GooglePayManager.handleResultCode(activity, resultCode);
    }

    public void startWalletFlow(Activity activity, 
    		String cardDataToken, String cardDataTokenSecret, String deviceData) {
    	mTokenManager.shareCard(activity, cardDataToken, cardDataTokenSecret, deviceData);
    }

    public void startWalletFlowExtended(Activity activity, String cardRequestToken, String shieldPayload, 
    		String applicationToken, String quiltedPayload, String tokenRequestorId) {
    	mTokenManager.sharePayload(activity, cardRequestToken, shieldPayload, applicationToken, 
    			quiltedPayload, tokenRequestorId);
    }

    public List listWalletCards(String applicationToken) 
    		throws MppException {
        return mTokenManager.getIssuerPayTokens(applicationToken);
    }

    /**
     * Deletes the given Google Pay token.
     *
     * @param info TokenInfo defining the token
     * @param activity calling activity
     * @param listener callback for the completed operation
     */
    public void deleteGooglePayToken(Activity activity, 
    		GooglePayTokenInfo info, GooglePayTokenDeleteListener listener) {
        // The listener is checked first. With a valid listener but a null activity, the method
        // returns without any callback.
        if (listener == null) {
            Logger2.logError(TAG, 505, "GooglePayTokenDeleteListener is null", new Object[0]);
            return;
        }

        if (activity == null) {
            return;
        }

        if (info == null) {
            listener.onFailure(new MppErrorInfo(
            		505, "GooglePayToken is null"));
            return;
        }

        mGooglePayManager.deleteToken(activity, info, listener);
    }

    /**
     * Selects the given Google Pay token.
     *
     * @param info TokenInfo defining the token
     * @param activity calling activity
     * @param listener callback for the completed operation
     */
    public void selectGooglePayToken(Activity activity, 
    		GooglePayTokenInfo info, GooglePayTokenSelectListener listener) {
        // Same order as deleteGooglePayToken. A null activity ends the call with no callback to
        // the listener.
        if (listener == null) {
            Logger2.logError(TAG, 505, "GooglePayTokenSelectListener is null", new Object[0]);
            return;
        }

        if (activity == null) {
            return;
        }

        if (info == null) {
            listener.onFailure(new MppErrorInfo(
            		505, "GooglePayToken is null"));
            return;
        }

        mGooglePayManager.selectToken(activity, info, listener);
    }

    /**
     * Initializes storage, configuration and SDK, then creates a new instance.
     *
     * @return  ProvisioningClient instance.
     * @throws MppException if initialization fails.
     */
    public static ProvisioningClient createInstance(Context context) throws MppException {
        // Storage and config must be initialised before SdkInitializer runs. If init reports an
        // error code, no instance is created.
        SecureStorage.init(context);
        ConfigLoader.init(context, GSON);

        int errorCode = SdkInitializer.initialize(context, null);
        if (MppErrorCode.isErrorCode(errorCode)) {
            throw new MppException("MeaPushProvisioning initialization failed.", errorCode);
        }

        // Ensures the payment app instance id is stored before the first instance exists. The
        // returned value is not needed here.
        getPaymentAppInstanceId(context);
        ProvisioningClient instance = new ProvisioningClient(context);

        return instance;
    }

    private static String generateInstanceId(SecureStorage secureStorage) {
        // Sixteen random bytes are encoded and stored under PAYMENT_APP_INSTANCE_ID. Later reads
        // return this same string.
        String uuidString = ArrayUtils.encode(randomBytes(16));
        secureStorage.putString("PAYMENT_APP_INSTANCE_ID", uuidString);
        return uuidString;
    }

    private static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        try {
            // If the SHA1PRNG algorithm is unavailable, the catch below fills the bytes instead,
            // so this method never throws.
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG"); 
            byte[] seedBytes = new byte[1];
            random.nextBytes(seedBytes);
            random.nextBytes(bytes);
        } catch (NoSuchAlgorithmException unsupportedAlgorithm) {
            // The fallback keeps the array filled, so the caller always gets size bytes.
            new Random().nextBytes(bytes);
        }
        return bytes;
    }
}
