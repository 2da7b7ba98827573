/*
 * Static entry points for card tokenization calls, mostly in pairs. Each fetch method starts a
 * request through execute and reports to a listener; each get method calls performRequest on the
 * calling thread and turns an error Result into an MppException carrying the same message and
 * code. For wallet, OEM, activation and receipt calls, the wallet type and card data type pick a
 * ServiceId, and the card data type picks the RequestData subclass. An unsupported combination
 * gives a null command or null data, reported with code 505 before any request is built. Every
 * request shares one static Gson.
 */
package com.sybetra.mpp;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

class TokenServiceFacade {

    /**
     * Shared by every request built here. A Gson instance holds no per-call state and can be used
     * from several threads.
     */
    private static final Gson gson = new Gson();

    /**
     * Starts a RequestorsRequest for the given cards and returns at once; the outcome reaches the
     * listener through deliverResult.
     */
    public static void fetchRequestors(final List cards,
                                       final MppGetTokenRequestorsListener listener) {
        new RequestorsRequest(cards, gson, listener).execute();
    }

    /**
     * Same as fetchRequestors but with TokenRequestorsRequest, the request that
     * getActiveRequestors runs synchronously.
     */
    public static void fetchActiveRequestors(final List cards,
                                             final MppGetTokenRequestorsListener listener) {
        new TokenRequestorsRequest(cards, gson, listener).execute();
    }

    /**
     * Synchronous form of fetchTokens. It resolves the wallet check command, builds token request
     * data, and runs GetTokensHandler with no listener, because the result is returned here rather
     * than delivered.
     */
    public static MppGetTokensResponseData requestTokens(final OemType walletType,
                                                         final MppCardDataParameters cardData,
                                                         final String walletId,
                                                         final String deviceId,
                                                         final Context context) throws MppException {
        // The command is resolved before the request data, so an unsupported wallet type fails
        // with "Request command is null." even when the card data would also be unusable.
        final ServiceId command = resolveWalletCommand(walletType, cardData);
        if (command == null) {
            throw new MppException("Request command is null.", 505);
        }

        final RequestData requestData = createTokenRequestData(cardData, walletId, deviceId, context);
        if (null == requestData) {
            throw new MppException("Request data is null.", 505);
        }

        final Result result = new GetTokensHandler(command, requestData, gson, null)
                .performRequest();

        // The error object is cast to MppError, and its message and code are copied into the
        // thrown exception.
        if (result.hasError()) {
            throw new MppException(((MppError) result.getError()).getMessage(),
                    ((MppError) result.getError()).getCode());
        }

        if (result.getData() != null) {
            return (MppGetTokensResponseData) result.getData();
        }

        // Reached when the request succeeded but produced no data object.
        return null;
    }

    /**
     * Synchronous form of fetchRequestors. Its data is read as MppTokenRequestorsResponseData,
     * while the active and encrypted variants read TokenRequestorsResponse.
     */
    public static List getRequestors(
            final List cards) throws MppException {
        final Result result = new RequestorsRequest(cards, gson, null)
                .performRequest();

        if (result.hasError()) {
            throw new MppException(((MppError) result.getError()).getMessage(),
                    ((MppError) result.getError()).getCode());
        }

        if (result.getData() != null) {
            return ((MppTokenRequestorsResponseData) result.getData()).getTokenRequestors();
        }

        return null;
    }

    public static List getActiveRequestors(
            final List cards) throws MppException {
        final Result result = new TokenRequestorsRequest(cards, gson, null)
                .performRequest();

        if (result.hasError()) {
            throw new MppException(((MppError) result.getError()).getMessage(),
                    ((MppError) result.getError()).getCode());
        }

        if (result.getData() != null) {
            return ((TokenRequestorsResponse) result.getData()).getTokenRequestors();
        }

        return null;
    }

    /**
     * SECRET card data is wrapped as a one-element list of CardCredentials for the active
     * requestors call. Every other type, a null type included, goes to the encrypted path with the
     * four encryption fields. cardData itself must be non-null.
     */
    public static void fetchRequestorsForCard(final MppCardDataParameters cardData,
                                              final MppGetTokenRequestorsListener listener) {

        if (MppCardDataParameters.CardDataType.SECRET == cardData.getType()) {
            fetchActiveRequestors(Collections.singletonList(new CardCredentials(cardData.getCardId(),cardData.getCardSecret())), listener);
        }
        else {
            fetchEncryptedRequestors(cardData.getEncryptedCardData(), cardData.getPublicKeyFingerprint(), cardData.getEncryptedKey(),
                    cardData.getInitialVector(), listener);
        }
    }

    /**
     * Synchronous form of fetchRequestorsForCard with the same split by card data type.
     */
    public static List getRequestorsForCard(final MppCardDataParameters cardData) throws MppException {

        if (MppCardDataParameters.CardDataType.SECRET == cardData.getType()) {
            return getActiveRequestors(Collections.singletonList(new CardCredentials(cardData.getCardId(),cardData.getCardSecret())));
        }
        else {
            return getEncryptedRequestors(cardData.getEncryptedCardData(), cardData.getPublicKeyFingerprint(), cardData.getEncryptedKey(),
                    cardData.getInitialVector());
        }
    }

    /**
     * Synchronous form of fetchOemTokenizationData. It uses the OEM endpoints and the wallet token
     * request bodies, and throws with code 505 for an unsupported combination.
     */
    public static MppGetOemTokenizationDataResponseData getOemTokenizationData(final OemType walletType,
                                                                               final MppCardDataParameters cardData,
                                                                               final String walletId,
                                                                               final String deviceId,
                                                                               final Context context ) throws MppException {
        final ServiceId command = resolveOemCommand(walletType, cardData);
        if (command == null) {
            throw new MppException("Request command is null.", 505);
        }

        final RequestData requestData = createOemRequestData(cardData, walletId, deviceId, context);
        if (requestData == null) {
            throw new MppException("Request data is null.", 505);
        }

        final Result result = new GetOemTokenizationDataRequest(command, requestData, gson, null).performRequest();

        if (result.hasError()) {
            throw new MppException(((MppError)result.getError()).getMessage(),
                    ((MppError)result.getError()).getCode());
        }

        if (result.getData() != null) {
            return (MppGetOemTokenizationDataResponseData) result.getData();
        }

        return null;
    }

    /**
     * Sends the encrypted card fields directly, with no wallet or device ids, and reports to the
     * listener.
     */
    public static void fetchEncryptedRequestors(final String encryptedCardData,
                                                final String publicKeyFingerprint,
                                                final String encryptedKey,
                                                final String initialVector,
                                                final MppGetTokenRequestorsListener listener) {

        new EncryptedRequestorsRequest(encryptedCardData, publicKeyFingerprint,
                encryptedKey, initialVector, gson, listener).execute();
    }

    /**
     * Synchronous form of fetchEncryptedRequestors; it returns null when the call succeeds without
     * data.
     */
    public static List getEncryptedRequestors(final String encryptedCardData,
                                              final String publicKeyFingerprint,
                                              final String encryptedKey,
                                              final String initialVector) throws MppException {

        final Result result = new EncryptedRequestorsRequest(encryptedCardData, publicKeyFingerprint,
                encryptedKey, initialVector, gson, null).performRequest();

        if (result.hasError()) {
            throw new MppException(((MppError) result.getError()).getMessage(),
                    ((MppError) result.getError()).getCode());
        }

        if (result.getData() != null) {
            return ((TokenRequestorsResponse) result.getData()).getTokenRequestors();
        }

        return null;
    }

    /**
     * Chooses among four endpoints from GOOGLE_PAY or SAMSUNG_PAY combined with SECRET or
     * ENCRYPTED_PAN. Any other wallet type or card data type leaves null, which callers report as
     * "Request command is null."
     */
    private static ServiceId resolveOemCommand(final OemType walletType,
                                               final MppCardDataParameters cardData) {
        ServiceId command = null;
        if (walletType == OemType.GOOGLE_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
                command = Endpoints.googlePayWithSecret;
            } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
                command = Endpoints.googlePayWithEncryptedPan;
            }
        } else if (walletType == OemType.SAMSUNG_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
                command = Endpoints.samsungPayWithSecret;
            } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
                command = Endpoints.samsungPayWithEncryptedPan;
            }
        }
        return command;
    }

    /**
     * Same selection as resolveOemCommand but onto the token check endpoints used by fetchTokens
     * and requestTokens.
     */
    private static ServiceId resolveWalletCommand(final OemType walletType,
                                                  final MppCardDataParameters cardData) {
        ServiceId command = null;
        if (walletType == OemType.GOOGLE_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
                command = Endpoints.googlePayCheckWithSecret;
            }
            else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
                command = Endpoints.googlePayCheckWithEncryptedPan;
            }
        } else if (walletType == OemType.SAMSUNG_PAY)  {
            if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
                command = Endpoints.samsungPayCheckWithSecret;
            } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
                command = Endpoints.samsungPayCheckWithEncryptedPan;
            }
        }
        return command;
    }

    /**
     * This method checks cardData for null first and reports all of its early failures through
     * MppListenerNotifier. The other fetch methods call listener.onFailure directly.
     */
    public static void fetchTokenizationReceipt(final String requestorId,
                                                final MppCardDataParameters cardData,
                                                final MppIntent intent,
                                                final Context context,
                                                final MppGetTokenizationReceiptListener listener) {
        if (cardData == null) {
            MppListenerNotifier.notifyFailure(listener, 505);
            return;
        }

        ServiceId command = resolveCardCommand(cardData);
        // The command and the request data are both built before either is checked, and a null
        // command is reported before null data.
        RequestData requestData = createReceiptRequestData(requestorId, cardData, intent, context);

        if (command == null) {
            MppListenerNotifier.notifyFailure(listener, 505, "Request command is null.");

            return;
        }

        if (requestData == null) {
            MppListenerNotifier.notifyFailure(listener, 505, "Request data is null.");

            return;
        }

        new TokenizationReceiptHandler(command, requestData, gson, listener).execute();
    }

    /**
     * Synchronous form of fetchTokenizationReceipt. A null cardData, an unsupported type or an
     * error Result each become an MppException.
     */
    public static MppGetTokenizationReceiptResponseData getTokenizationReceipt(final String requestorId,
                                                                          final MppCardDataParameters cardData,
                                                                          final MppIntent intent,
                                                                          final Context context) throws MppException {

        if (cardData == null) {
            throw new MppException("Card data object is null.", 505);
        }

        ServiceId command = resolveCardCommand(cardData);
        RequestData requestData = createReceiptRequestData(requestorId, cardData, intent, context);

        if (command == null) {
            throw new MppException("Request command is null.", 505);
        }

        if (requestData == null) {
            throw new MppException("Request data is null.", 505);
        }

        final Result result = new TokenizationReceiptHandler(command, requestData, gson, null).performRequest();

        if (result.hasError()) {
            throw new MppException(((MppError) result.getError()).getMessage(), ((MppError) result.getError()).getCode());
        }

        // The data is cast and returned as it is, so a success with no data returns null.
        return (MppGetTokenizationReceiptResponseData) result.getData();
    }

    /**
     * Reads the payment app instance id from the context. It builds WalletTokenRequest for SECRET
     * and WalletEncryptedPanRequest for ENCRYPTED_PAN; any other type returns null.
     */
    private static RequestData createOemRequestData(final MppCardDataParameters cardData,
                                                    final String walletId,
                                                    final String deviceId,
                                                    final Context context) {
        RequestData requestData = null;
        final String paymentAppInstanceId = ProvisioningClient.getPaymentAppInstanceId(context);
        if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
            requestData = new WalletTokenRequest(cardData.getCardId(), cardData.getCardSecret(),
                    walletId, deviceId, paymentAppInstanceId);
        } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
            requestData = new WalletEncryptedPanRequest(cardData.getEncryptedCardData(),
                    cardData.getPublicKeyFingerprint(), cardData.getEncryptedKey(),
                    cardData.getInitialVector(), walletId, deviceId, paymentAppInstanceId);
        }
        return requestData;
    }

    /**
     * Builds SecretRequestData or EncryptedPanRequestData, whose validate runs inside
     * performRequest. Limits such as the 48-character instance id are therefore reported as a 505
     * error Result, not as an exception from here.
     */
    private static RequestData createTokenRequestData(final MppCardDataParameters cardData,
                                                      final String walletId,
                                                      final String deviceId,
                                                      final Context context) {
        RequestData requestData = null;
        final String paymentAppInstanceId = ProvisioningClient.getPaymentAppInstanceId(context);
        if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
            requestData = new SecretRequestData(cardData.getCardId(), cardData.getCardSecret(),
                                             walletId, deviceId, paymentAppInstanceId);
        } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
            requestData = new EncryptedPanRequestData(cardData.getEncryptedCardData(),
                    cardData.getPublicKeyFingerprint(), cardData.getEncryptedKey(),
                    cardData.getInitialVector(), walletId, deviceId, paymentAppInstanceId);
        }

        return requestData;
    }

    /**
     * Early failures go straight to listener.onFailure, so the listener needs to be non-null for
     * them. Otherwise GetOemTokenizationDataRequest delivers the network outcome later.
     */
    public static void fetchOemTokenizationData(final OemType walletType,
                                                final MppCardDataParameters cardData,
                                                final String walletId,
                                                final String deviceId,
                                                final Context context,
                                                final MppGetOemTokenizationDataListener listener) {
        final ServiceId command = resolveOemCommand(walletType, cardData);
        if (command == null) {
            listener.onFailure(new MppErrorInfo(
                    505, "Request command is null."));

            return;
        }

        final RequestData requestData = createOemRequestData(cardData, walletId, deviceId, context);
        if (requestData == null) {
            listener.onFailure(new MppErrorInfo(
                    505, "Request data is null."));

            return;
        }

        new GetOemTokenizationDataRequest(command, requestData, gson, listener).execute();
    }

    /**
     * Listener form of requestTokens, using the same command and request data builders and
     * GetTokensHandler.
     */
    public static void fetchTokens(final OemType walletType,
                                   final MppCardDataParameters cardData,
                                   final String walletId,
                                   final String deviceId,
                                   final Context context,
                                   final MppGetTokensListener listener) {

        final ServiceId command = resolveWalletCommand(walletType, cardData);
        if (command == null) {
            listener.onFailure(new MppErrorInfo(
                    505, "Request command is null."));

            return;
        }

        final RequestData requestData = createTokenRequestData(cardData, walletId, deviceId, context);
        if (requestData == null) {
            listener.onFailure(new MppErrorInfo(
                    505, "Request data is null."));

            return;
        }

        new GetTokensHandler(command, requestData, gson, listener).execute();
    }

    /**
     * Returns the activation code string from an ActivationCodeResponse, or null when the call
     * succeeds without data.
     */
    public static String getActivationCode(final OemType walletType,
                                           final MppCardDataParameters cardData,
                                           final String walletId,
                                           final String deviceId,
                                           final Context context) throws MppException {

        final  ServiceId command = resolveActivationCommand(walletType, cardData);
        if (command == null) {
            throw new MppException("Request command is null.", 505);
        }

        final RequestData requestData = createActivationRequestData(cardData, walletId, deviceId, context);
        if (null == requestData) {
            throw new MppException("Request data is null.", 505);
        }

        final Result result = new ActivationCodeRequest(command, requestData, gson, null)
                .performRequest();

        if (result.hasError()) {
            throw new MppException(((MppError) result.getError()).getMessage(),
                                   ((MppError) result.getError()).getCode());
        }

        if (result.getData() != null) {
            return ((ActivationCodeResponse) result.getData()).getActivationCode();
        }

        return null;
    }

    /**
     * Maps the same wallet and card type combinations as the other resolvers onto the activation
     * code endpoints.
     */
    private static ServiceId resolveActivationCommand(final OemType walletType,
                                                      final MppCardDataParameters cardData) {
        ServiceId command = null;
        if (walletType == OemType.GOOGLE_PAY) {
            if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
                command = Endpoints.googlePayActivationCodeWithSecret;
            } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
                command = Endpoints.googlePayActivationCodeWithEncryptedPan;
            }
        } else if (walletType == OemType.SAMSUNG_PAY)  {
            if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
                command = Endpoints.samsungPayActivationCodeWithSecret;
            } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
                command = Endpoints.samsungPayActivationCodeWithEncryptedPan;
            }
        }
        return command;
    }

    /**
     * Builds exactly the same bodies as createTokenRequestData, so activation and token check
     * calls differ only in their endpoint.
     */
    private static RequestData createActivationRequestData(final MppCardDataParameters cardData,
                                                           final String walletId,
                                                           final String deviceId,
                                                           final Context context) {
        RequestData requestData = null;

        final String paymentAppInstanceId = ProvisioningClient.getPaymentAppInstanceId(context);
        if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
            requestData = new SecretRequestData(cardData.getCardId(), cardData.getCardSecret(),
                    walletId, deviceId, paymentAppInstanceId);
        } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
            requestData = new EncryptedPanRequestData(cardData.getEncryptedCardData(),
                    cardData.getPublicKeyFingerprint(), cardData.getEncryptedKey(),
                    cardData.getInitialVector(), walletId, deviceId, paymentAppInstanceId);
        }

        return requestData;
    }

    /**
     * Listener form of getActivationCode. Early failures go to listener.onFailure, and the network
     * result is delivered through ActivationCodeRequest.
     */
    public static void fetchActivationCode(final OemType walletType,
                                           final MppCardDataParameters cardData,
                                           final String walletId,
                                           final String deviceId,
                                           final Context context,
                                           final MppActivationCodeListener listener) {

        final  ServiceId command = resolveActivationCommand(walletType, cardData);
        if (command == null) {
            listener.onFailure(new MppErrorInfo(
                    505, "Request command is null."));

            return;
        }

        final RequestData requestData = createActivationRequestData(cardData, walletId, deviceId, context);
        if (requestData == null) {
            listener.onFailure(new MppErrorInfo(
                    505, "Request data is null."));

            return;
        }

        new ActivationCodeRequest(command, requestData, gson, listener).execute();
    }

    public static void fetchAssets(final String assetId,
                                   final MppGetAssetListener listener) {
        // TextUtils.isEmpty treats null and "" alike, so both are rejected with 505 before any
        // request is built.
        if (TextUtils.isEmpty(assetId)) {
            MppListenerNotifier.notifyFailure(listener, new MppErrorInfo(
                    505, "Asset Id is empty."));

            return;
        }

        new MediaAssetRequest(assetId, gson, listener).execute();
    }

    /**
     * Synchronous form of fetchAssets. It returns the media contents array, or null when the call
     * succeeds without data.
     */
    public static MppMediaContent[] getAssets(final String assetId) throws MppException {
        if (TextUtils.isEmpty(assetId)) {
            throw new MppException("Asset Id is empty.", 505);
        }
        final Result result = new MediaAssetRequest(assetId, gson, null).performRequest();

        if (result.hasError()) {
            throw new MppException(((MppError) result.getError()).getMessage(),
                                   ((MppError) result.getError()).getCode());
        }

        if (result.getData() != null) {
            return ((MediaContentsResponse) result.getData()).getMediaContents();
        }

        return null;
    }

    /**
     * SECRET builds TokenRequestorIntentRequest from the card id, secret, requestor id, instance
     * id and intent. ENCRYPTED_PAN builds EncryptedPanTokenRequest from the four encryption
     * fields, requestor id and instance id, with no intent. Any other type returns null.
     */
    private static RequestData createReceiptRequestData(final String requestorId,
                                                        final MppCardDataParameters cardData,
                                                        final MppIntent intent,
                                                        final Context context) {

        RequestData requestData = null;

        final String paymentAppInstanceId = ProvisioningClient.getPaymentAppInstanceId(context);
        if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
            requestData = new TokenRequestorIntentRequest(cardData.getCardId(),
                    cardData.getCardSecret(), requestorId, paymentAppInstanceId, intent);

        } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
            requestData = new EncryptedPanTokenRequest(
                    cardData.getEncryptedCardData(), cardData.getPublicKeyFingerprint(),
                    cardData.getEncryptedKey(),
                    cardData.getInitialVector(), requestorId, paymentAppInstanceId);
        }

        return requestData;
    }

    /**
     * Depends only on the card data type, unlike the other resolvers, which also need a supported
     * wallet type.
     */
    private static ServiceId resolveCardCommand(final MppCardDataParameters cardData) {
        ServiceId command = null;

        if (MppCardDataParameters.CardDataType.SECRET.equals(cardData.getType())) {
            command = Endpoints.receiptWithSecret;

        } else if (MppCardDataParameters.CardDataType.ENCRYPTED_PAN.equals(cardData.getType())) {
            command = Endpoints.receiptWithEncryptedPan;
        }
        return command;
    }


    /**
     * Public no-argument constructor; every other member is static, so an instance carries no
     * state.
     */
    public TokenServiceFacade() {

    }

}
