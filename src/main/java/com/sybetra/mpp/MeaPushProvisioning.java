package com.sybetra.mpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tapandpay.issuer.UserAddress;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

/**
 * Static entry point of the SDK. Most calls go through the single ProvisioningClient held in core.
 * Calls that use ProvisioningClient's static methods or TokenServiceFacade do not check whether
 * initialize has run.
 */
public class MeaPushProvisioning {

    private static final String logTag = MeaPushProvisioning.class.getSimpleName();
    /**
     * Null until initialize succeeds and again after delete. isInitialized only checks this field.
     */
    private static ProvisioningClient core;
    /**
     * Holds the application context, never the Context passed in, so an Activity is not kept alive
     * by this static field.
     */
    private static Context appContext;

    private MeaPushProvisioning() {}

    public static String getLogTag() {
        return logTag;
    }

    @SneakyThrows
    public static ProvisioningClient getCore() {
        // Every wrapper built on getCore() fails with code 101 before initialize has run or after
        // delete.
        if (core == null) {
            throw new MppException("MeaPushProvisioning is not initialized", 101);
        }
        return core;
    }

    /**
     * Replaces the instance directly without calling release on the previous one and without
     * taking initLock.
     */
    public static void setCore(ProvisioningClient core) {
        MeaPushProvisioning.core = core;
    }


    /**
     * Single permit that keeps initialize calls from running at the same time.
     */
    private static Semaphore initLock = new Semaphore(1);

    /**
     * Releases only when no permit is free, so the count never goes above one even if this runs
     * twice.
     */
    private static void releaseLock() {
        if (initLock.availablePermits() == 0) {
            initLock.release();
        }
    }

    /**
     * Waits until the permit is free. An interrupt does not end the wait; the thread's interrupt
     * flag stays set when this returns.
     */
    private static void acquireLock() {
        initLock.availablePermits();
        initLock.acquireUninterruptibly();
    }

    /**
     * Initialize the Mea Push Provisioning SDK
     *
     * @param context is the application context that will be used
     */
    public static void initialize(@NonNull Context context) throws MppException {
        initialize(context, null);
    }

    /**
     * Initialize the Mea Push Provisioning SDK
     *
     * @param applicationContext is the application context that will be used
     * @param url is passed to the configuration loader
     */
    public static void initialize(@NonNull Context applicationContext, String url) throws MppException {

        // The finally block releases the permit on every exit: the early returns, a failed
        // requirement check and any exception.
        try {
            // acquire lock. wait until the permit is free.
            acquireLock();

            // Check that not already initialized
            if (isInitialized()) {
                // A second initialize is a no-op and does not reload the configuration, even if a
                // different url is passed.
                return;
            }

            // If requirements fail, this returns without an exception and core stays null, so the
            // caller has to check isInitialized to notice.
            if (!SdkInitializer.checkRequirements(applicationContext, (CoreListener) null)) {
                return;
            }

            // store context for later uses
            appContext = applicationContext.getApplicationContext();
            // Core is set before the config is loaded. If loading throws, core is cleared again so
            // a later initialize call can retry.
            setCore(ProvisioningClient.createInstance(appContext));

            try {
                // url may be null when called from the single-argument overload.
                ConfigLoader.loadConfig(url);

                ConfigLoader.getConfig();
            } catch (Throwable e) {
                setCore(null);
                throw e;
            }

        } finally {
            releaseLock();
        }
    }

    /**
     * Deletes the Mea Push Provisioning SDK instance. After deleting an internal
     * instance any subsequent calls to Mea Push Provisioning SDK will fail
     */
    public static void delete() throws MppException {
        // Throws code 101 if not initialized, so delete is not a silent no-op.
        getCore().release();
        // Cleared only after release returns. If release throws, core stays set.
        core = null;
    }

    /**
     * Checks if the Mea Push Provisioning SDK is initialized and can be used.
     */
    public static boolean isInitialized() {
        // True as soon as setCore has run, including through the public setCore.
        return core != null;
    }

    /**
     * Get a list of Token Requestors supporting requested identifiers
     */
    @androidx.annotation.WorkerThread
    public static List<MppTokenRequestor> getTokenRequestors(@NonNull List<String> tokenRequestorIds) throws MppException,
            NetworkOnMainThreadException {
        if (tokenRequestorIds != null)
            Arrays.toString(tokenRequestorIds.toArray());

        // Blocking call: the declared NetworkOnMainThreadException means it must not run on the
        // main thread. Use the listener overload there.
        return TokenServiceFacade.getRequestors(tokenRequestorIds);
    }

    /**
     * Get a list of Token Requestors supporting encrypted PAN
     */
    @androidx.annotation.WorkerThread
    public static List<MppTokenRequestor> getTokenRequestorsWithEncryptedPan(@NonNull String encryptedCardData,
                                                                     @NonNull String publicKeyFingerprint,
                                                                     @NonNull String encryptedKey,
                                                                     @NonNull String initialVector) throws MppException,
            NetworkOnMainThreadException {
        return TokenServiceFacade.getEncryptedRequestors(encryptedCardData, publicKeyFingerprint, encryptedKey, initialVector);
    }

    /**
     * Get a list of Token Requestors supporting the supplied cards
     *
     * @param cards list of {@link Card} to identify card details
     */
    @androidx.annotation.WorkerThread
    public static List<MppTokenRequestor> getTokenRequestorsWithSecret(@NonNull List<CardCredentials> cards) throws MppException,
            NetworkOnMainThreadException {
        if (cards != null)
            Arrays.toString(cards.toArray());

        return TokenServiceFacade.getActiveRequestors(cards);
    }

    /**
     * Get a list of Token Requestors supporting supplied card.
     *
     * @param cardDetails details to identify card
     */
    @androidx.annotation.WorkerThread
    public static List<MppTokenRequestor> getTokenRequestors(@NonNull MppCardDataParameters cardDetails) throws MppException,
            NetworkOnMainThreadException {
        return TokenServiceFacade.getRequestorsForCard(cardDetails);
    }

    /**
     * Get current status of tokenization of provided {@link MppCardDataParameters} for token requestors
     */
    public static MppGetTokenizationReceiptResponseData getTokenizationReceipt(@NonNull String tokenRequestorId,
                                                                               @NonNull MppCardDataParameters cardDetails,
                                                                               @NonNull Context context) throws MppException,
            NetworkOnMainThreadException {
        // Same as the intent overload with a null MppIntent.
        return TokenServiceFacade.getTokenizationReceipt(tokenRequestorId, cardDetails, null, context);
    }



    /**
     * Get a list of Token Requestors supporting requested identifiers
     */
    public static void getTokenRequestors(@NonNull List<String> tokenRequestorIds, @Nullable MppGetTokenRequestorsListener tokenRequestorsListener) {
        if (tokenRequestorIds != null)
            Arrays.toString(tokenRequestorIds.toArray());

        TokenServiceFacade.fetchRequestors(tokenRequestorIds, tokenRequestorsListener);
    }

    /**
     * Get a list of Token Requestors supporting encrypted PAN
     */
    public static void getTokenRequestorsWithEncryptedPan(@NonNull String encryptedCardData,
                                                                      @NonNull String publicKeyFingerprint,
                                                                      @NonNull String encryptedKey,
                                                                      @NonNull String initialVector,
                                                                      @Nullable MppGetTokenRequestorsListener listener) {
        TokenServiceFacade.fetchEncryptedRequestors(encryptedCardData, publicKeyFingerprint, encryptedKey, initialVector, listener);
    }

    /**
     * Get a list of Token Requestors supporting the supplied cards
     *
     * @param cards list of {@link Card} to identify card details
     */
    public static void getTokenRequestorsWithSecret(@NonNull List<CardCredentials> cards, @Nullable MppGetTokenRequestorsListener tokenRequestorsListener) {
        if (cards != null)
            Arrays.toString(cards.toArray());

        TokenServiceFacade.fetchActiveRequestors(cards, tokenRequestorsListener);
    }

    /**
     * Get a list of Token Requestors supporting supplied card.
     *
     * @param cardDetails details to identify card
     */
    public static void getTokenRequestors(@NonNull MppCardDataParameters cardDetails, @Nullable MppGetTokenRequestorsListener listener) {
        TokenServiceFacade.fetchRequestorsForCard(cardDetails, listener);
    }

    /**
     * Get current status of tokenization of provided {@link MppCardDataParameters} for token requestors
     */
    public static void getTokenizationReceipt(@NonNull String tokenRequestorId, @NonNull MppCardDataParameters cardDetails,
                                              @NonNull Context context, @Nullable MppGetTokenizationReceiptListener listener) {
        // Passes a null MppIntent, like the blocking overload without an intent.
        TokenServiceFacade.fetchTokenizationReceipt(tokenRequestorId, cardDetails, null, context, listener);
    }

    /**
     * Get current status of tokenization of provided {@link MppCardDataParameters} for token requestors
     */
    public static MppGetTokenizationReceiptResponseData getTokenizationReceipt(@NonNull String tokenRequestorId,
                                                                               @NonNull MppCardDataParameters cardDetails,
                                                                               @Nullable MppIntent intent, @NonNull Context context) throws MppException,
            NetworkOnMainThreadException {
        return TokenServiceFacade.getTokenizationReceipt(tokenRequestorId, cardDetails, intent, context);
    }

    /**
     * Get current status of tokenization of provided {@link MppCardDataParameters} for token requestors
     */
    public static void getTokenizationReceipt(@NonNull String tokenRequestorId, @NonNull MppCardDataParameters cardDetails, @Nullable MppIntent intent,
                                              @NonNull Context context, @Nullable MppGetTokenizationReceiptListener listener) {
        TokenServiceFacade.fetchTokenizationReceipt(tokenRequestorId, cardDetails, intent, context, listener);
    }

    /**
     * Returns assets (URLs to the SDKs assets) related to the received request ID.
     *
     * @param requestId the input string used as a filter.
     * @return {@link MppMediaContent} objects associated to the specific Request Id.
     */
    public static MppMediaContent[] getAsset(@NonNull String requestId) throws MppException, NetworkOnMainThreadException {
        // Blocking. getAsset(String, MppGetAssetListener) is the asynchronous form.
        return TokenServiceFacade.getAssets(requestId);
    }

    /**
     * Returns assets (URLs to the SDKs assets) related to the received request ID.
     *
     * @param requestId the input string used as a filter.
     * @param listener the listener to deliver the response data.
     */
    public static void getAsset(String requestId, MppGetAssetListener listener) {
        TokenServiceFacade.fetchAssets(requestId, listener);
    }


    /**
     * Static call that does not go through getCore, so it does not throw code 101 before
     * initialize.
     */
    public static void sendUserToTokenRequestor(@NonNull Activity activity, @Nullable String clientCorrelationId,
                                                @Nullable String clientWalletAccountId, @Nullable String clientWalletAccountEmailAddress,
                                                @Nullable String languageCode, @Nullable Boolean expressCheckoutSupported,
                                                @Nullable Boolean expressCheckoutIntentRequested) throws MppException {

        ProvisioningClient.openPushProvisioningUrl(activity, clientCorrelationId, clientWalletAccountId,
                clientWalletAccountEmailAddress, languageCode, expressCheckoutSupported, expressCheckoutIntentRequested);
    }

    /**
     * Same call as GooglePay.getTokenizationData(cardData, tokenRequestorId, publicKeyFingerprint,
     * context).
     */
    @Deprecated
    public static MppGetOemTokenizationDataResponseData getGooglePayTokenizationData(
            @NonNull MppCardDataParameters cardData,
            @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
            @NonNull Context context) throws MppException, NetworkOnMainThreadException {
        return ProvisioningClient.fetchOemTokenizationData(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
    }

    /**
     * Same call as GooglePay.getTokens with the same arguments.
     */
    @Deprecated
    public static MppGetTokensResponseData getGooglePayTokens(
            @NonNull MppCardDataParameters cardData,
            @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
            @NonNull Context context) throws MppException, NetworkOnMainThreadException {
        return ProvisioningClient.fetchTokens(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
    }

    /**
     * Same call as SamsungPay.getTokenizationData with the same arguments.
     */
    @Deprecated
    public static MppGetOemTokenizationDataResponseData getSamsungPayTokenizationData(
            @NonNull MppCardDataParameters cardData,
            @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
            @NonNull Context context) throws MppException, NetworkOnMainThreadException {
        return ProvisioningClient.fetchOemTokenizationData(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
    }

    /**
     * Same call as SamsungPay.getTokens with the same arguments.
     */
    @Deprecated
    public static MppGetTokensResponseData getSamsungPayTokens(
            @NonNull MppCardDataParameters cardData,
            @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
            @NonNull Context context) throws MppException, NetworkOnMainThreadException {
        return ProvisioningClient.fetchTokens(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
    }

    /**
     * Listener form of getGooglePayTokenizationData. It matches GooglePay.getTokenizationData.
     */
    @Deprecated
    public static void getGooglePayTokenizationData(
            @NonNull MppCardDataParameters cardData,
            @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
            @NonNull Context context, @NonNull MppGetOemTokenizationDataListener listener) {
        ProvisioningClient.fetchOemTokenizationData(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
    }

    /**
     * Listener form of getGooglePayTokens. It matches GooglePay.getTokens.
     */
    @Deprecated
    public static void getGooglePayTokens(
            @NonNull MppCardDataParameters cardData,
            @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
            @NonNull Context context, @NonNull MppGetTokensListener listener) {
        ProvisioningClient.fetchTokens(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
    }

    /**
     * Listener form of getSamsungPayTokenizationData. It matches SamsungPay.getTokenizationData.
     */
    @Deprecated
    public static void getSamsungPayTokenizationData(
            @NonNull MppCardDataParameters cardData,
            @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
            @NonNull Context context, @NonNull MppGetOemTokenizationDataListener listener) {
        ProvisioningClient.fetchOemTokenizationData(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
    }

    /**
     * Listener form of getSamsungPayTokens. It matches SamsungPay.getTokens.
     */
    @Deprecated
    public static void getSamsungPayTokens(
            @NonNull MppCardDataParameters cardData,
            @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
            @NonNull Context context, @NonNull MppGetTokensListener listener) {
        ProvisioningClient.fetchTokens(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
    }

    //
    // ---  START ----  Samsung Pay methods ------------------------------------------------
    //

    public static class SamsungPay {


        /**
         * Check card tokens present in the wallet for included card suffix.
         */
        public static void checkWalletForCardSuffix(@NonNull String cardSuffix, @NonNull SamsungPayTokenInfoListListener listener) throws MppException {
            // Needs an initialized SDK: getCore throws code 101 otherwise.
            getCore().listSamsungPayTokenInfo(cardSuffix, listener);
        }

        /**
         * Lists all tokens, without the suffix filter used by checkWalletForCardSuffix.
         */
        public static void getRegisteredTokens(@NonNull SamsungPayRegisteredTokensListener listener) throws MppException {
            getCore().listSamsungPayTokens(listener);
        }


        /**
         * Check card token present in the wallet for included token identifier.
         */
        public static void checkWalletForToken(@NonNull String tokenIdentifier, @NonNull final SamsungPayTokenListener listener) throws MppException {
            // Looks the token up by identifier. checkWalletForCardToken uses the same core method
            // with card details instead.
            getCore().getSamsungPayToken(tokenIdentifier, listener);
        }


        /**
         * Check card token present in the wallet for included card details.
         */
        public static void checkWalletForCardToken(@NonNull MppCardDataParameters cardDetails, @NonNull final SamsungPayTokenListener listener) throws MppException {
            getCore().getSamsungPayToken(cardDetails, listener);
        }


        /**
         * Ask user to make the app a default payment app. Result is returned in callback method onActivityResult.
         */
        public static void setAsDefaultPaymentApplication(@NonNull Activity activity, int requestCode) {
            // Static call that does not need initialize. The result arrives in the Activity's
            // onActivityResult with this requestCode.
            ProvisioningClient.handleSamsungPayResult(activity, requestCode);
        }

        /**
         * Get the status of the default payment application by providing the {@link Context#getApplicationContext()} of the calling component.
         */
        public static boolean isDefaultPaymentApplication(@NonNull Context context) throws MppException {
            // Static check that does not need initialize, even though it declares MppException.
            return ProvisioningClient.isSamsungPayAvailable(context);
        }

        /**
         * Push card to the Samsung Pay app by providing the {@link MppCardDataParameters}, {@link Activity} and relating callback methods
         * through the {@link MppPushCardToSamsungPayListener}.
         */
        public static void pushCard(@NonNull MppCardDataParameters cardDetails, @NonNull Activity activity, @NonNull MppPushCardToSamsungPayListener listener) throws MppException {
            getCore().pushCardToSamsungPay(cardDetails, activity, listener);
        }

        /**
         * Update Samsung Pay activation
         */
        public static void update() throws MppException {
            // Goes through core, so it throws code 101 before initialize.
            getCore().releaseSamsungPay();
        }

        /**
         * Ask Samsung pay activation and identification and verification if required
         */
        @Deprecated
        public static void activate() throws MppException{
            // Only delegates to activatePay. Change activatePay rather than this.
            activatePay();
        }

        /**
         * Ask Samsung pay activation and identification and verification if required
         */
        public static void activatePay() throws MppException{
            // Needs an initialized SDK, unlike activate(Activity, String), which calls
            // ProvisioningClient statically.
            getCore().activateSamsungPay2();
        }


        /**
         * This will invoke the IDnV callback methods in {@link SamsungPayStatusListener} which at
         * this point will ask the user to choose the preferred ID&V method.
         */
        public static void verifyCardIdv(@NonNull String tspId, @NonNull String cardReferenceId,
                                         @NonNull Bundle extras, @NonNull MppListener listener) throws MppException {
            // tspId, cardReferenceId and extras are passed through unchanged to the core.
            getCore().invokeSamsungPayMethod(tspId, cardReferenceId, extras, listener);
        }

        /**
         * Get current information on how Samsung pay can be activated.
         */
        public static void getStatus(SamsungPayStatusListener listener) throws MppException {
            getCore().getSamsungPayStatus(listener);
        }

        /**
         * Get information from Samsung pay
         */
        public static void getWalletInfo(@NonNull SamsungPayWalletInfoListener listener)  throws MppException {
            getCore().getSamsungPayWalletInfo(listener);
        }

        /**
         * Set Samsung pay service id
         */
        public static void setServiceId(String serviceId) throws MppException {
            // Needs an initialized SDK, so this can only be set after initialize.
            getCore().setSamsungPayServiceId(serviceId);
        }


        /**
         * Activate Samsung Pay from the given activity.
         *
         * @param activity the activity from which the activation is started
         * @param tspId    the value passed on to the activation
         */
        public static void activate(@NonNull final Activity activity,
                                    @NonNull String tspId) throws MppException {
            // Static call that does not go through getCore, so it does not throw code 101 before
            // initialize.
            ProvisioningClient.activateSamsungPay(activity, tspId);
        }

        //
        // Samsung Pay - new card data handling API
        //

        public static MppGetTokensResponseData getTokens(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context) throws MppException, NetworkOnMainThreadException {

            // Blocking. It must not run on the main thread, as NetworkOnMainThreadException is
            // declared.
            return ProvisioningClient.fetchTokens(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
        }
        /**
         * Asynchronous form of getTokens. The listener receives the result.
         */
        public static void getTokens(
                @NonNull MppCardDataParameters cardData, @Nullable String tokenRequestorId,
                @Nullable String publicKeyFingerprint, @NonNull Context context, @NonNull MppGetTokensListener listener) {

            ProvisioningClient.fetchTokens(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
        }

        public static MppGetOemTokenizationDataResponseData getTokenizationData(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context) throws MppException, NetworkOnMainThreadException {

            return ProvisioningClient.fetchOemTokenizationData(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
        }
        public static void getTokenizationData(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context, @NonNull MppGetOemTokenizationDataListener listener) {

            ProvisioningClient.fetchOemTokenizationData(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
        }

        /**
         * Blocking. It returns the activation code directly instead of through
         * MppActivationCodeListener.
         */
        public static String getActivationCode(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context) throws MppException, NetworkOnMainThreadException {
            return ProvisioningClient.getActivationCode(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
        }
        public static void getActivationCode(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context, @NonNull MppActivationCodeListener listener) {

            ProvisioningClient.fetchActivationCode(OemType.SAMSUNG_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
        }



        /**
         * Each value carries the string in value for the core. Samsung Pay also has APP_NOT_READY,
         * which the Google Pay enum lacks.
         */
        public static enum ActivationResult { DECLINE("decline"), FAILURE("failure"), APP_NOT_READY("appNotReady"), CANCELED("canceled"); final String value; ActivationResult(String value) { this.value = value; } }
        public static void declineActivation(@NonNull Activity activity,
                                             ActivationResult result) throws MppException {

            ProvisioningClient.completeSamsungPayActivation(activity, result);
        }


    }
    //
    // ---  END ----  Samsung Pay methods ------------------------------------------------
    //


    //
    // ---  START ----  Google Pay methods ------------------------------------------------
    //

    public static class GooglePay {

        /**
         * Check card tokens present in the wallet for included card suffix.
         */
        public static void checkWalletForCardSuffix(@NonNull String cardSuffix, @NonNull GooglePayRegisteredTokensListener listener) throws MppException {
            // Same core method as getRegisteredTokens, with cardSuffix as a filter.
            getCore().listGooglePayTokens(cardSuffix, listener);
        }

        /**
         * Get all card tokens registered to the Google Wallet app.
         */
        public static void getRegisteredTokens(@NonNull GooglePayRegisteredTokensListener listener) throws MppException {
            getCore().listAllGooglePayTokens(listener);
        }


        /**
         * Check card token present in the wallet for included card suffix.
         */
        public static void checkWalletForToken(@NonNull MppPaymentNetwork paymentNetwork, @NonNull String lastDigitsOfPan,
                                               @NonNull final GooglePayTokenListener listener) throws MppException {
            // Looks the token up by network and the last digits of the PAN.
            // checkWalletForCardToken uses full card details instead.
            getCore().getGooglePayTokenById(paymentNetwork, lastDigitsOfPan, listener);
        }


        /**
         * Check card token present in the wallet for included card details.
         */
        public static void checkWalletForCardToken(@NonNull MppCardDataParameters cardDetails,
                                                   @NonNull final GooglePayTokenListener listener) throws MppException {
            getCore().getGooglePayToken(cardDetails, listener);
        }


        /**
         * Ask user to make the app a default payment app. Result is returned in callback method onActivityResult.
         */
        public static void setAsDefaultPaymentApplication(@NonNull Activity activity, int requestCode) {
            // Static call that does not need initialize. The result arrives in onActivityResult
            // with this requestCode.
            ProvisioningClient.handleGooglePayResultCode(activity, requestCode);
        }

        /**
         * Get the status of the default payment application by providing the {@link Context#getApplicationContext()} of the calling component.
         */
        public static boolean isDefaultPaymentApplication(@NonNull Context context) throws MppException {
            // Static check that does not need initialize, even though it declares MppException.
            return ProvisioningClient.isGooglePayAvailable(context);
        }

        /**
         * Push credit card onto the device's Google Pay wallet by manually providing card details
         *
         * @param cardDetails information of the credit card from which the tokenization will be generated
         * @param provisioningContextToken a unique reference token used for matching the request
         * @param activity                 the activity in which the result will come back from Google Pay
         * @param pushCardToGPayListener   result callback listener
         * @throws MppException with ErrorCode 101 if MeaPushProvisioning has not been initialized
         *                      yet by invoking MeaPushProvisioning.initialize()
         */
        public static void pushCard(@NonNull MppCardDataParameters cardDetails, @NonNull String provisioningContextToken,
                                    @Nullable UserAddress pUserAddress,
                                    @NonNull Activity activity,
                                    @NonNull MppPushCardToGooglePayListener pushCardToGPayListener) throws MppException {
            // pUserAddress may be null. The result arrives through the listener after the
            // Activity's onActivityResult is passed to handleOnActivityResult.
            getCore().pushCardToGooglePay(cardDetails, provisioningContextToken, pUserAddress, activity, pushCardToGPayListener);
        }

        /**
         * Tokenizes the given card in Google Pay.
         * @param cardDetails card details
         * @param callerActivity activity from which the call is made
         * @param googlePayTokenizeListener token listener
         */
        public static void tokenize(@NonNull GooglePayTokenInfo cardDetails, @NonNull String provisioningContextToken ,@NonNull Activity callerActivity, @NonNull GooglePayTokenizeListener googlePayTokenizeListener) throws MppException{
            // Unlike pushCard, this takes an existing GooglePayTokenInfo rather than
            // MppCardDataParameters.
            getCore().tokenizeWithGooglePay(cardDetails, provisioningContextToken, callerActivity, googlePayTokenizeListener);
        }

        /**
         * Passes an activity result on to the SDK.
         */
        public static boolean handleOnActivityResult(int requestCode, int resultCode, @Nullable Intent data, @NonNull Activity activity) throws MppException {
            // The returned boolean comes from the core. Call this from the Activity's
            // onActivityResult so the pending listeners receive results.
            return getCore().handleActivityResult(requestCode, resultCode, data, activity);
        }


        /**
         * Checks whether or not the Google Pay card with the given dPan and lastFour matches with a token in the callers GPay tokenList
         * @param dPan dPan of the Google Pay card in question
         * @param lastFour last four digits of the card
         * @param paymentNetwork payment network of the card
         * @param googlePayIsTokenizedListener result callback listener of the operation
         */
        public static void isTokenized(@NonNull String dPan, @NonNull String lastFour, @NonNull MppPaymentNetwork paymentNetwork,
                                       @NonNull GooglePayIsTokenizedListener googlePayIsTokenizedListener) throws MppException{
            // Needs an initialized SDK. The answer is delivered to the listener, not returned.
            getCore().checkGooglePayTokenized(dPan, lastFour, paymentNetwork, googlePayIsTokenizedListener);
        }


        /**
         * Deletes the given card from the GPay tokenList
         * @param activity used to render the GPay delete confirmation
         * @param cardDetails details about the card in question which should be deleted
         * @param googlePayTokenDeleteListener result callback listener of the operation
         */
        public static void requestTokenDeleteDialog(@NonNull Activity activity, @NonNull GooglePayTokenInfo cardDetails, @NonNull GooglePayTokenDeleteListener googlePayTokenDeleteListener) throws MppException{
            getCore().deleteGooglePayToken(activity, cardDetails, googlePayTokenDeleteListener);
        }


        /**
         * Selects the given card as the active one in the GPay tokenList
         * @param activity used to render the GPay card selection
         * @param cardDetails details about the card in question which should be selected
         * @param googlePayTokenSelectListener result callback listener of the operation
         */
        public static void requestTokenSelectDialog(@NonNull Activity activity, @NonNull GooglePayTokenInfo cardDetails, @NonNull GooglePayTokenSelectListener googlePayTokenSelectListener) throws MppException{
            getCore().selectGooglePayToken(activity, cardDetails, googlePayTokenSelectListener);
        }


        /**
         * Registers a listener for Google Pay data changes.
         */
        public static void registerDataChangedListener(@NonNull GooglePayDataChangedListener googlePayDataChangedListener) throws MppException {
            // Should be paired with removeDataChangedListener using the same instance.
            getCore().registerGooglePayListener(googlePayDataChangedListener);
        }

        /**
         * Unregisters the listener from {@link #registerDataChangedListener(GooglePayDataChangedListener)}
         */
        public static void removeDataChangedListener(@NonNull GooglePayDataChangedListener googlePayDataChangedListener) throws MppException {
            getCore().unregisterGooglePayListener(googlePayDataChangedListener);
        }


        /**
         * Same as handleOnActivityResult, but discards the returned boolean.
         */
        @Deprecated
        public static void handlePushCardOnActivityResult(int requestCode, int resultCode,
                                                          @Nullable Intent data, @NonNull Activity activity) throws MppException {
            getCore().handleActivityResult(requestCode, resultCode, data, activity);
        }

        /**
         * Answered by hasGooglePayToken for the given request code.
         */
        @Deprecated
        public static boolean isPushCardRequestCode(int requestCode) throws MppException {
            return getCore().hasGooglePayToken(requestCode);
        }

        public static MppGetTokensResponseData getTokens(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context) throws MppException, NetworkOnMainThreadException {

            return ProvisioningClient.fetchTokens(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
        }

        public static void getTokens(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context, @NonNull MppGetTokensListener listener) {

            ProvisioningClient.fetchTokens(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
        }


        public static MppGetOemTokenizationDataResponseData getTokenizationData(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context) throws MppException, NetworkOnMainThreadException {

            return ProvisioningClient.fetchOemTokenizationData(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
        }

        public static void getTokenizationData(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context, @NonNull MppGetOemTokenizationDataListener listener) {

            ProvisioningClient.fetchOemTokenizationData(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
        }

        public static String getActivationCode(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context) throws MppException, NetworkOnMainThreadException {

            return ProvisioningClient.getActivationCode(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context);
        }

        /**
         * Passes null for tokenRequestorId and publicKeyFingerprint. Otherwise it is the same as
         * the five-argument overload.
         */
        public static void getActivationCode(
                @NonNull MppCardDataParameters cardData,
                @NonNull Context context, @NonNull MppActivationCodeListener listener) {

            ProvisioningClient.fetchActivationCode(OemType.GOOGLE_PAY, cardData, null, null, context, listener);
        }

        public static void getActivationCode(
                @NonNull MppCardDataParameters cardData,
                @Nullable String tokenRequestorId, @Nullable String publicKeyFingerprint,
                @NonNull Context context, @NonNull MppActivationCodeListener listener) {

            ProvisioningClient.fetchActivationCode(OemType.GOOGLE_PAY, cardData, tokenRequestorId, publicKeyFingerprint, context, listener);
        }

        /**
         * The value string is what the core receives. This has no APP_NOT_READY, unlike the
         * Samsung Pay enum.
         */
        public static enum ActivationResult { DECLINE("decline"), FAILURE("failure"), CANCELED("canceled"); final String value; ActivationResult(String value) { this.value = value; } }
        public static void declineActivation(@NonNull Activity activity,
                                             @NonNull ActivationResult result) throws MppException {

            // Static call that does not go through getCore, so it does not throw code 101 before
            // initialize.
            ProvisioningClient.completeGooglePayActivation(activity, result);
        }

        /**
         * Activate Google Pay for the given token requestor.
         * @param activity Activity from which the call is made.
         * @param tspId Token requestor id.
         */
        public static void activate(@NonNull final Activity activity, @NonNull final String tspId) throws MppException {
            // Static call that does not go through getCore, so it does not throw code 101 before
            // initialize.
            ProvisioningClient.activateGooglePay(activity, tspId);
        }

        /**
         * Send user to Google Pay
         * @param activity Activity which context is used to start the flow
         */
        public static void sendUserToGooglePay(@NonNull final Activity activity) {
            // Static call that does not need initialize and declares no MppException.
            ProvisioningClient.startGooglePay(activity);
        }

        /**
         * Get pending intents about the status of a request previously done.
         * @param tokenReferenceId RefId returned in a tokenize request.
         * @param paymentNetwork network of the card.
         */
        public static void viewToken(@NonNull final String tokenReferenceId, @NonNull final MppPaymentNetwork paymentNetwork, @NonNull GooglePayPendingIntentListener googlePayPendingIntentListener) throws MppException {

            // The result is delivered to googlePayPendingIntentListener.
            getCore().requestGooglePayPendingIntent(tokenReferenceId, paymentNetwork, googlePayPendingIntentListener);
        }

    }
    //
    // ---  END ----  Google Pay methods ------------------------------------------------
    //

    //
    // --- Configuration methods ---
    //

    public static class Configuration {

        /**
         * Get the current version name of this bundle.
         *
         * @return the current version name
         */
        public static String versionName() {
            return "mpp-prod-1.8.2-153";
        }

        /**
         * Get the current version code of this bundle.
         *
         * @return the current version code
         */
        public static int versionCode() {
            // Kept in step with the number at the end of versionName.
            return 153;
        }

        /**
         * Get the current default build type used in this bundle.
         *
         * @return the current build type
         */
        public static String buildType() {
            return "release";
        }

        /**
         * Load configuration
         */
        public static void loadConfig(@NonNull String path) throws MppException {
            // Loads configuration on its own, outside initialize and without taking initLock.
            ConfigLoader.loadConfig(path);
        }

        /**
         * Set sdk versions from map
         */
        public static void setSdkProperties(Map<String, String> map) {
            // A null map is ignored and leaves the current values unchanged.
            if (map != null) {
                // A missing key sets the field to null. Values already set are not kept.
                ApiHeaderProvider.sdkVersion = map.get("sdkVersion");
                ApiHeaderProvider.sdkPlatform = map.get("sdkPlatform");
            }
        }

        /**
         * Get configuration hash
         */
        public @Nullable static String hash() {
            // Nullable, as declared.
            return ConfigLoader.getConfigHash();
        }
    }

    //
    // --- Wallet provider methods ---
    //

    public static class IssuerPay {

        /**
         * Get all registered applications which support Check Out (Card Push).
         */
        public static List<ResolveInfo> getPushApps() throws MppException {
            getLogTag();
            // Needs an initialized SDK: getCore throws code 101 otherwise.
            return getCore().getWalletCards();
        }
        public static int getPushAppsCount() throws MppException {
            getLogTag();
            // Queries the wallet list again rather than reusing an earlier getPushApps result.
            return getCore().getWalletCards().size();
        }

        /**
         * Checks whether the device can perform IssuerPay operations
         * @return true if any method can be utilised, false if not
         */
        public static boolean isPushAvailable() throws MppException {
            getLogTag();
            return getCore().isWalletReady();
        }
        /**
         * Get information for all tokens which have been pushed to a device by a wallet
         * @param walletIdentifier - id of preferred wallet app to push
         * @return list of TokenInfo for each individual card token which has been pushed
         * @throws MppException  when something went wrong
         */
        public static List<IssuerPayTokenInfo> getRegisteredTokens(@NonNull String walletIdentifier) throws MppException {
            getLogTag();
            // walletIdentifier selects which wallet's pushed tokens are listed.
            return getCore().listWalletCards(walletIdentifier);
        }

        /**
         * Push credit card onto the device's preferred wallet app.
         *
         * @param walletIdentifier - id of preferred wallet to make tokenization request.
         */
        public static void pushCard(@NonNull Activity activity,
                                    @Nullable String walletIdentifier, @NonNull String userIdentifier, @NonNull String languageCode) throws MppException {
            getLogTag();
            // walletIdentifier may be null, as declared. It is passed unchanged to the core.
            getCore().startWalletFlow(activity, walletIdentifier, userIdentifier, languageCode);
        }
        /**
         * Push credit card onto the device's preferred wallet app.
         *
         * @param walletIdentifier - id of preferred wallet to make tokenization request.
         * @param encryptedCardData as jwe
         * @param publicKeyFingerprint Digital fingerprint for the public key used in encrypting the card data.
         */
        public static void pushCard(@NonNull Activity activity,
                                    @Nullable String walletIdentifier, @NonNull String userIdentifier, @NonNull String languageCode,
                                    @NonNull String encryptedCardData, @NonNull String publicKeyFingerprint) throws MppException {
            getLogTag();
            // Same flow as the four-argument pushCard, plus encrypted card data and the
            // fingerprint of the key used to encrypt it.
            getCore().startWalletFlowExtended(activity, walletIdentifier, userIdentifier, languageCode, encryptedCardData, publicKeyFingerprint);
        }

    }
}
