/*
 * Tells the server whether the current document's chip can be read over NFC. sendRequest stores
 * the event state and calls checkNfcSupport. If the session has not yet marked NFC as supported,
 * the document fields in SessionData go to an optional SDK that is loaded by reflection. Its
 * answer comes back through a proxy callback, and that callback runs sendNfcSupportRequest. If the
 * flag is already true, the request is sent at once. If the reflective path fails, the request is
 * sent with the flag set to false.
 */
package de.valvidex.core.services;

import android.content.Context;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.nfc.DocumentSupportsNfcResponse;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.util.DocumentInfoHandler;
import de.valvidex.core.util.ReadIdHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class DocumentSupportsNfcHandler extends AbstractServiceHandler<DocumentSupportsNfcResponse> {

    public DocumentSupportsNfcHandler(NetworkClient networkClient) {
        super(networkClient);
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        // Store the state first, because both the request built later and the result of
        // handleResponse read it.
        state = sessionEvent.state;
        checkNfcSupport();
    }

    @Override
    public ServiceResult<DocumentSupportsNfcResponse> handleResponse(WebSocketResponse response) {
        ServiceResult<DocumentSupportsNfcResponse> result = super.handleResponse(response);
        response.toString();
        return result;
    }

    public final void checkNfcSupport() {
        SessionData sessionData = SessionData.getInstance();
        // Only a false flag starts the chip lookup. A true flag skips the lookup and sends the
        // request at once.
        if (!sessionData.nfcSupported) {
            Runnable onCompleteCallback = () -> sendNfcSupportRequest(sessionData);

            // The static flag is set before the lookup starts. While it stays set, later calls
            // start no new lookup and send nothing from here. Only the catch block below clears
            // it.
            if (!ReadIdHelper.enabled) {
                ReadIdHelper.enabled = true;

                try {
                    // The ReadID SDK is optional and therefore accessed via reflection
                    final Class docInfoClass = Class.forName("com.readid.core.configuration.DocumentInfo");
                    final Class nfcInfoProviderClass = Class.forName("com.readid.nfc.utils.NFCInfoProvider");
                    final Class configurationClass = Class.forName("com.readid.core.configuration.Configuration");
                    final Class resultCallback = Class.forName("com.readid.nfc.utils.NFCInfoProvider$ResultCallback");
                    final Class nfcSupport = Class.forName("com.readid.core.results.NFCChipSupport");

                    final Constructor docInfoCtr = docInfoClass.getConstructor(String.class, String.class, String.class, String.class);
                    // The constructor is found by four String parameters, so the order of
                    // arguments is not checked at compile time. Here it is document number, birth
                    // date, expiry date, issuing country.
                    final Object docInfo = docInfoCtr.newInstance(sessionData.documentNumber, sessionData.birthDate, sessionData.expiryDate, sessionData.issuingCountry);
                    // The proxy implements the SDK's callback interface. Its handler is given the
                    // chip-support class, the session data and the completion callback that sends
                    // the request.
                    final Object callbackProxy = Proxy.newProxyInstance(resultCallback.getClassLoader(), new Class<?>[]{resultCallback}, new DocumentInfoHandler(nfcSupport, sessionData, onCompleteCallback));
                    final Object configuration = ReadIdHelper.createConfiguration(SessionData.getInstance().documentLanguage);

                    final Method getNfcSupport = nfcInfoProviderClass.getMethod("getNFCChipSupport", Context.class, configurationClass, docInfoClass, resultCallback);
                    // An exception from loading the classes, finding the members or this call ends
                    // up in the catch block below.
                    getNfcSupport.invoke(nfcInfoProviderClass, IDnowOrchestrator.getContext(), configuration, docInfo, callbackProxy);
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                    // On any failure the chip counts as unsupported. The flag is cleared so a
                    // later call can try again, and the request is still sent so the flow goes on.
                    sessionData.nfcSupported = false;
                    ReadIdHelper.enabled = false;
                    onCompleteCallback.run();
                }
            }
        } else {
            sendNfcSupportRequest(sessionData);
        }
    }

    private void sendNfcSupportRequest(SessionData sessionData) {
        // The network client must be a WebSocketClient, or this cast throws ClassCastException.
        // The state sent is the one stored by the last sendRequest.
        WebSocketClient websocketNetworkClient = (WebSocketClient) network;
        websocketNetworkClient.send(RequestFactory.createDocumentSupportsNfcRequest(
                websocketNetworkClient.nextRequestId(), websocketNetworkClient.sessionToken, state, sessionData.nfcSupported), state);
    }
}
