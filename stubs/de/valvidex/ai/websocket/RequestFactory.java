// Stand-in for the video-ident SDK's request factory (the AutoIdent server is not rebuilt): builds each request of
// the ident's web-socket protocol as a command with its named values; nothing sends them (see WebSocketClient).
package de.valvidex.ai.websocket;

import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.DataPayload;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketRequest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RequestFactory {

    private RequestFactory() {
    }

    /**
     * The named values of a request.
     */
    public static final class Values implements DataPayload {
        public final Map<String, Object> values = new LinkedHashMap<>();

        Values with(String name, Object value) {
            values.put(name, value);
            return this;
        }
    }

    public static final class Request extends WebSocketRequest<Values> {
        Request(int id, Command command, String token, Values data, SessionState state) {
            super(id, command, Version.getCurrent(), token, data, state);
        }
    }

    private static Request request(int id, Command command, String token, SessionState state, Values values) {
        return new Request(id, command, token, values, state);
    }

    public static AbortRequest createAbortRequest(String token, String sessionId, String reason) {
        return new AbortRequest(0, token, new AbortRequest.Data(reason));
    }

    public static Request createReconnectRequest(String sessionId, String token) {
        return request(0, Command.RECONNECT, token, null, new Values().with("session_id", sessionId));
    }

    public static Request createBankTransferStartRequest(int id, String token, SessionState state) {
        return request(id, Command.BANKTRANSFER_START, token, state, new Values());
    }

    public static Request createBankTransferEndRequest(int id, String token, SessionState state, boolean videoSuccessful) {
        return request(id, Command.BANKTRANSFER_END, token, state, new Values().with("video_successful", videoSuccessful));
    }

    public static Request createDocumentInstructionRequest(int id, String token) {
        return request(id, Command.SHOW_DOCUMENT_INSTRUCTION, token, null, new Values());
    }

    public static Request createInstructionRequest(int id, String token, SessionState state) {
        return request(id, Command.SHOW_INSTRUCTION, token, state, new Values());
    }

    public static Request createDocumentSupportsNfcRequest(int id, String token, SessionState state, boolean nfcSupported) {
        return request(id, Command.DOCUMENT_SUPPORTS_NFC, token, state, new Values().with("nfc_supported", nfcSupported));
    }

    public static Request createEmiratesNfcDataProcessRequest(int id, String token, SessionState state, String data) {
        return request(id, Command.EMIRATES_NFC_DATA_PROCESS, token, state, new Values().with("data", data));
    }

    public static Request createStartEmiratesNfcComponentRequest(int id, String token, SessionState state) {
        return request(id, Command.START_EMIRATES_NFC_COMPONENT, token, state, new Values());
    }

    public static Request createEsigningConsentScreenAndSendOtpSmsRequest(int id, String token, SessionState state, boolean consent) {
        return request(id, Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS, token, state, new Values().with("consent", consent));
    }

    public static Request createFinishRequest(int id, String token) {
        return request(id, Command.FINISH, token, SessionState.FINISHED, new Values());
    }

    public static Request createFrontalFaceImageVerificationRequest(int id, String token, SessionState state, byte[] image) {
        return request(id, Command.FRONTAL_IMAGE_VERIFICATION, token, state, new Values().with("image", image));
    }

    public static Request createGenerateOauthTokenRequest(int id, String token, SessionState state) {
        return request(id, Command.GENERATE_OAUTH_TOKEN, token, state, new Values());
    }

    public static Request createLivenessDetectionRequest(int id, String token, SessionState state) {
        return request(id, Command.LIVE_DETECTION, token, state, new Values());
    }

    public static Request createManualClassificationRequest(int id, String token, SessionState state, String documentName,
                                                            DocumentType documentType, String country, DocumentOrientation orientation) {
        return request(id, Command.MANUAL_CLASSIFICATION, token, state, new Values().with("document_name", documentName)
                .with("document_type", documentType).with("country", country).with("orientation", orientation));
    }

    public static Request createNfcDataVerificationRequest(int id, String token, SessionState state, String verificationToken) {
        return request(id, Command.NFC_DATA_VERIFICATION, token, state, new Values().with("verification_token", verificationToken));
    }

    public static Request createNfcMrzScanningRequest(int id, String token, SessionState state) {
        return request(id, Command.NFC_MRZ_SCANNING, token, state, new Values());
    }

    public static Request createStartNfcComponentRequest(int id, String token, SessionState state) {
        return request(id, Command.START_NFC_COMPONENT, token, state, new Values());
    }

    public static Request createOcrConfirmationRequest(int id, String token, SessionState state, boolean confirmed) {
        return request(id, Command.OCR_CONFIRMATION, token, state, new Values().with("confirmed", confirmed));
    }

    public static Request createOcrRequest(int id, byte[] image, String token, SessionState state, Corners corners,
                                          List<ClassificationResult> classifications, String language) {
        return request(id, Command.OCR, token, state, new Values().with("image", image).with("corners", corners)
                .with("classifications", classifications).with("language", language));
    }

    public static Request createSaveDocumentDataRequest(int id, String token, SessionState state, List<?> userInputs) {
        return request(id, Command.SUBMIT_DOCUMENT_DATA_INPUT, token, state, new Values().with("user_inputs", userInputs));
    }

    public static Request createStartDocumentComponentRequest(int id, String token, SessionState state) {
        return request(id, Command.START_DOCUMENT_COMPONENT, token, state, new Values());
    }

    public static Request createTrackingConfirmationRequest(int id, String token, SessionState state, Boolean successful) {
        return request(id, Command.TRACKING_CONFIRMATION, token, state, new Values().with("successful", successful));
    }
}
