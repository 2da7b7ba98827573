/*
 * Drives a request/reply session over a web socket by mapping each session state to a command and
 * letting that command's handler send the request. Each server reply is routed back to the handler
 * that builds a result for the activity. Frames arrive on the socket callback thread in
 * onBinaryMessage, where they are unpacked under a lock and checked for errors, version and ABORT.
 * They are then posted to a Handler that run creates on its own Looper thread, so processResponse
 * and sendRequest run there, one message at a time. run must be running before messages flow,
 * since every post is dropped while the handler is null. currentState and lastMessageId, shared
 * between the two threads, decide whether a reply is handled or the last request is resent.
 */
package de.valvidex.core.services;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.Version;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.ai.websocket.messagepack.MessagePackHelper;
import de.valvidex.core.IDnowOrchestrator;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.data.DataCenter;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.processing.IDnowTrackerInterface;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.DefaultImpl;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

public class IdentMessageLoop implements Runnable, WebSocketClient.ConnectionListener {


    public static String TAG = "j0";
    /**
     * Set from Version.getCurrent() in the constructor; isVersionSupported reads its major part as
     * the client's version.
     */
    public static String appVersion = "";
    private static final boolean assertionsDisabled = true;

    /**
     * In these states a reply whose id is not above lastMessageId, unless it is USER_FEEDBACK, is
     * not handled; the client resends its last request instead.
     */
    public static final Set<SessionState> noRetryStates = new HashSet<>(Arrays.asList(SessionState.FRONT_MANUAL_CLASSIFICATION, SessionState.OCR_CONFIRMATION, SessionState.SUBMIT_DOCUMENT_DATA_INPUT, SessionState.DOCUMENT_IMAGE_CONFIRMATION));
    public NetworkClient connection;
    public OcrService ocrHandler;
    public SegmentationHandler segmentationHandler;
    /**
     * The same object that serves SECURITY_FEATURE; reset and isSessionExpired use its timing
     * fields.
     */
    public SecurityFeatureHandler timeoutHandler;
    public Looper looper;
    public Handler handler;
    /**
     * Serialises onBinaryMessage so concurrent socket callbacks unpack frames and update
     * currentState one at a time.
     */
    public Object lock;
    /**
     * Id of the last handled reply other than USER_FEEDBACK; it starts at 0, so the first reply
     * with a positive id counts as new.
     */
    public int lastMessageId = 0;
    /**
     * True from construction until the first onReconnect, which then opens the connection instead
     * of sending a reconnect request.
     */
    public boolean started;
    /**
     * Set in sendRequest before execute and cleared in processResponse once a reply has been
     * handled.
     */
    public Service2 currentCommandHandler = null;
    /**
     * Next state of the most recently unpacked reply; written on the socket thread and read by the
     * retry test on the loop thread.
     */
    public SessionState currentState;
    /**
     * Filled once in the constructor; some handler objects serve several commands and keep only
     * the state of their latest execute.
     */
    public final Map<Command, Service2> commandHandlers;

    /**
     * <p>
     * Creates the handlers for all commands and registers this loop as listener of the connection.
     * </p>
     *
     * @param net                The web socket network connection to use.
     * @param src                A container for Frames.
     * @param tracker            The tracker passed to the OCR, security feature and tracking confirmation handlers.
     * @param mImageProcessor    The image processor passed to the image based handlers.
     */
    public IdentMessageLoop(NetworkClient net, DataCenter src, IDnowTrackerInterface tracker, ImageProcessor mImageProcessor) {
        connection = net;
        commandHandlers = new HashMap<>();


        // Built first because the classification and manual classification handlers take it as a
        // dependency.
        segmentationHandler = new SegmentationHandler(src, connection, mImageProcessor);
        ClassificationHandler classification = new ClassificationHandler(src, connection, mImageProcessor, segmentationHandler);

        ManualClassificationHandler manualClassification = new ManualClassificationHandler(connection, src, segmentationHandler);
        SecurityFeatureHandler securityHandler = new SecurityFeatureHandler(src, connection, tracker, mImageProcessor, new DefaultImpl());
        // The security handler doubles as the timing source for reset and isSessionExpired.
        timeoutHandler = securityHandler;
        ocrHandler = new OcrService(src, connection, mImageProcessor, tracker);
        ComparisonHandler comparisonHandler = new ComparisonHandler(connection);
        FrontalFaceVerificationService frontalFaceHandler = new FrontalFaceVerificationService(connection, src, mImageProcessor);
        // Liveness settings are read from the orchestrator singleton once, when the loop is built.
        LivenessDetectionHandler livenessHandler = new LivenessDetectionHandler(connection, IDnowOrchestrator.getInstance().getLivenessSettings());
        ShowSecurityFeatureInstructionHandler showSecurityFeatureInstructionHandler = new ShowSecurityFeatureInstructionHandler(connection);
        DocumentImageCaptureHandler docHandler = new DocumentImageCaptureHandler(connection, mImageProcessor);
        TrackingConfirmationHandler trackingConfirmationHandler = new TrackingConfirmationHandler(connection, tracker);
        InstructionService instructionService = new InstructionService(connection);

        StartSessionHandler sessionHandler = new StartSessionHandler();
        StartDocumentComponentHandler startDocumentComponentHandler = new StartDocumentComponentHandler(connection);
        AdditionalDocumentImageCaptureHandler additionalDocumentImageCaptureHandler = new AdditionalDocumentImageCaptureHandler(connection);
        DocumentInstructionService documentInstructionService = new DocumentInstructionService(connection);
        DocumentImageConfirmationHandler documentImageConfirmationHandler = new DocumentImageConfirmationHandler(connection);
        FinishDocumentComponentHandler finishDocumentComponentHandler = new FinishDocumentComponentHandler(connection);
        OcrConfirmationHandler ocrConfirmationHandler = new OcrConfirmationHandler(connection);
        SaveDocumentDataHandler saveDocumentDataHandler = new SaveDocumentDataHandler(connection);
        ImageVerificationHandler imageVerificationHandler = new ImageVerificationHandler(connection, src, mImageProcessor);
        FinishService finishService = new FinishService(connection);
        UserFeedbackHandler userFeedbackService = new UserFeedbackHandler(connection);
        FaceTecLivenessHandler faceService = new FaceTecLivenessHandler(connection);
        StartNfcComponentHandler startNfcComponentHandler = new StartNfcComponentHandler(connection);
        StartEmiratesNfcComponentHandler startEmiratesNfcComponentHandler = new StartEmiratesNfcComponentHandler(connection);
        EmiratesNfcService emiratesNfcService = new EmiratesNfcService(connection);
        NfcMrzScanningHandler nfcMrzScanningHandler = new NfcMrzScanningHandler(connection);
        DocumentSupportsNfcHandler documentSupportsNfcHandler = new DocumentSupportsNfcHandler(connection);
        GenerateOauthTokenHandler generateOauthTokenHandler = new GenerateOauthTokenHandler(connection);
        NfcDataVerificationHandler nfcDataVerificationHandler = new NfcDataVerificationHandler(connection);

        BankTransferStartService bankTransferStartService = new BankTransferStartService(connection);
        BankTransferEndService bankTransferEndService = new BankTransferEndService(connection);

        EsigningInputMobileNumberHandler esigningInputMobileNumberHandler = new EsigningInputMobileNumberHandler(connection);
        EsigningApprovalPhrasesHandler esigningApprovalPhrasesHandler = new EsigningApprovalPhrasesHandler(connection);
        EsigningConsentService esigningConsentService = new EsigningConsentService(connection);
        EsigningEnterOtpHandler esigningEnterOtpHandler = new EsigningEnterOtpHandler(connection);
        EsigningSigningSubmittedHandler esigningSigningSubmittedHandler = new EsigningSigningSubmittedHandler(connection);
        EnterOtpHandler enterOtpHandler = new de.valvidex.core.services.EnterOtpHandler(connection);


        commandHandlers.put(Command.START, sessionHandler);
        commandHandlers.put(Command.START_DOCUMENT_COMPONENT, startDocumentComponentHandler);
        commandHandlers.put(Command.SHOW_DOCUMENT_INSTRUCTION, documentInstructionService);
        commandHandlers.put(Command.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE, additionalDocumentImageCaptureHandler);
        commandHandlers.put(Command.DOCUMENT_IMAGE_CONFIRMATION, documentImageConfirmationHandler);
        commandHandlers.put(Command.FINISH_DOCUMENT_COMPONENT, finishDocumentComponentHandler);
        commandHandlers.put(Command.OCR_CONFIRMATION, ocrConfirmationHandler);
        commandHandlers.put(Command.OCR, ocrHandler);
        commandHandlers.put(Command.SUBMIT_DOCUMENT_DATA_INPUT, saveDocumentDataHandler);
        commandHandlers.put(Command.LIVE_DETECTION, livenessHandler);
        // Both look-left and look-right verification go to this one handler instance.
        commandHandlers.put(Command.LOOKLEFT_IMAGE_VERIFICATION, imageVerificationHandler);
        commandHandlers.put(Command.LOOKRIGHT_IMAGE_VERIFICATION, imageVerificationHandler);
        commandHandlers.put(Command.COMPARISON, comparisonHandler);
        commandHandlers.put(Command.FRONTAL_IMAGE_VERIFICATION, frontalFaceHandler);
        commandHandlers.put(Command.SECURITY_FEATURE, securityHandler);
        commandHandlers.put(Command.SHOW_SECURITY_FEATURE_INSTRUCTION, showSecurityFeatureInstructionHandler);
        // Both instruction commands share this service, which remembers only the state of its most
        // recent request.
        commandHandlers.put(Command.SHOW_INSTRUCTION, instructionService);
        commandHandlers.put(Command.SHOW_FACETEC_INSTRUCTION, instructionService);
        commandHandlers.put(Command.TRACKING_CONFIRMATION, trackingConfirmationHandler);
        commandHandlers.put(Command.SEGMENTATION, segmentationHandler);
        commandHandlers.put(Command.CLASSIFICATION, classification);
        commandHandlers.put(Command.MANUAL_CLASSIFICATION, manualClassification);
        commandHandlers.put(Command.DOCUMENT_IMAGE_CAPTURE, docHandler);
        commandHandlers.put(Command.FINISH, finishService);
        commandHandlers.put(Command.USER_FEEDBACK, userFeedbackService);
        commandHandlers.put(Command.FACETEC_LIVENESS, faceService);
        commandHandlers.put(Command.START_NFC_COMPONENT,startNfcComponentHandler);
        commandHandlers.put(Command.START_EMIRATES_NFC_COMPONENT,startEmiratesNfcComponentHandler);
        commandHandlers.put(Command.EMIRATES_NFC_DATA_PROCESS,emiratesNfcService);
        commandHandlers.put(Command.NFC_MRZ_SCANNING,nfcMrzScanningHandler);
        commandHandlers.put(Command.DOCUMENT_SUPPORTS_NFC,documentSupportsNfcHandler);
        commandHandlers.put(Command.GENERATE_OAUTH_TOKEN,generateOauthTokenHandler);
        commandHandlers.put(Command.NFC_DATA_VERIFICATION,nfcDataVerificationHandler);
        commandHandlers.put(Command.BANKTRANSFER_START,bankTransferStartService);
        commandHandlers.put(Command.BANKTRANSFER_END,bankTransferEndService);

        commandHandlers.put(Command.ESIGNING_INPUT_MOBILE_NUMBER, esigningInputMobileNumberHandler);
        commandHandlers.put(Command.ESIGNING_GET_APPROVAL_PHRASES, esigningApprovalPhrasesHandler);
        commandHandlers.put(Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS, esigningConsentService);
        commandHandlers.put(Command.ESIGNING_ENTER_OTP, esigningEnterOtpHandler);
        commandHandlers.put(Command.ESIGNING_SIGNING_SUBMITTED, esigningSigningSubmittedHandler);
        commandHandlers.put(Command.ENTER_OTP, enterOtpHandler);

        // Created before the listener is registered, because onBinaryMessage synchronises on it as
        // soon as callbacks can arrive.
        lock = new Object();
        ((WebSocketClient) connection).setListener(this);

        appVersion = Version.getCurrent();
        // Makes the first onReconnect open the connection rather than send a reconnect request.
        started = true;
        // Segmentation is started and OCR initialised here; reset later clears their running
        // flags.
        segmentationHandler.start();
        ocrHandler.init();
    }

    /**
     * Called when the connection has to be (re)established: the first call connects,
     * later calls send a reconnect request.
     */
    @Override
    public void onReconnect() {
        // The first call after construction opens the socket; every later call sends a reconnect
        // request for the current session id with no state attached.
        if (started)
            ((WebSocketClient) connection).connect();
        else {
            WebSocketClient wsc = (WebSocketClient) connection;
            AnalyticsHelper.recordEvent2("RECONNECT*");
            Thread.currentThread().getId();
            wsc.send(RequestFactory.createReconnectRequest(wsc.nextMessageId(), wsc.sessionId), null);
        }

        // Cleared on both branches, so only the first call ever connects.
        started = false;
    }

    /**
     * Posts code 4 with the message text; the loop handler answers code 4 by asking the
     * orchestrator to handle a required update. Nothing is posted when run has not created the
     * handler or the looper has already ended.
     */
    public final void sendErrorMessage(String msg) {
        Message message = Message.obtain();
        message.what = 4;
        message.obj = msg;

        Handler currentHandler = handler;
        if (currentHandler != null)
            currentHandler.sendMessage(message);
    }

    /**
     * Stops segmentation and OCR and resets the security handler's timing, so a later attempt
     * measures its timeout from zero.
     */
    public void reset() {
        SegmentationHandler segmentation = segmentationHandler;
        // Segmentation's running flag is written under its stateLock; OCR's flag below is written
        // without a lock.
        synchronized (segmentation.stateLock) {
            segmentation.running = false;
        }

        OcrService ocr = ocrHandler;
        ocr.running = false;
        TimerTask timerTask = ocr.timerTask;
        // Cancels a pending OCR timer and drops the reference; the task stays null until OCR code
        // assigns a new one.
        if (timerTask != null) {
            timerTask.cancel();
            ocr.timerTask = null;
        }
        ocr.startTime = 0L;

        timeoutHandler.reset();
    }


    /**
     * <p>
     * Creates a {@code Looper} using {@link Looper#prepare()} and the {@link #handler <code>Handler</code>}
     * that processes the messages of this loop.
     * </p>
     *
     * @see #handler
     * @see Looper
     */
    @Override
    public void run() {
        // Must run on the thread that is to own the loop; Looper.prepare binds a new looper to it
        // and throws if that thread already has one.
        Looper.prepare();

        looper = Looper.myLooper();
        // Codes handled: 1 for a reply to route to its command handler, 2 for an event to send, 4
        // for a required update, and 5 for a server error that moves the activity to
        // PROCESS_FAILED. Any other code is ignored.
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        IdentMessageLoop.this.processResponse((WebSocketResponse) message.obj);
                        break;
                    case 2:
                        IdentMessageLoop.this.sendRequest((SessionEvent) message.obj);
                        break;
                    case 4:
                        IDnowOrchestrator.getInstance().handleUpdateRequired();
                        break;
                    case 5:
                        IDnowActivity activity = IDnowOrchestrator.getInstance().activity;
                        if (activity != null)
                            activity.updateState(SessionState.PROCESS_FAILED);
                        break;
                }
            }
        };

        // Blocks until the looper quits; clearing the handler afterwards makes later posts from
        // the socket thread be dropped.
        Looper.loop();

        handler = null;
    }

    /**
     * Reports expired when there is no security handler, or when its currentTime minus startTime
     * has reached timeoutLimit. A startTime of 0 means timing has not begun: elapsed becomes -1
     * and the session counts as not expired.
     */
    public boolean isSessionExpired() {
        SecurityFeatureHandler securityHandler = timeoutHandler;
        boolean expired = true;
        if (securityHandler != null) {
            long startTime = securityHandler.startTime;
            long elapsed = startTime == 0L ? -1 : (int) (securityHandler.currentTime - startTime);
            if (elapsed != -1L && elapsed >= SecurityFeatureHandler.timeoutLimit) {
                securityHandler.timedOut.get();
            } else {
                expired = false;
            }
        }
        return expired;
    }

    /**
     * Compares only the text before the first dot. Against a client version of "3.1", a reply
     * version "2.4" passes because 3 >= 2, while "4.0" fails. If either major part is not a
     * number, respMajorVersion ends as -1 and the check passes.
     */
    public final boolean isVersionSupported(@NonNull String respVersion) {

        boolean compatibular = false;
        int clientMajorVersion = 0;
        int respMajorVersion = -1;

        try {
            String app = appVersion;
            int index = app.indexOf(".");
            String clientMajor = app.substring(0, index);
            clientMajorVersion = Integer.parseInt(clientMajor);

            String resp = respVersion;
            index = resp.indexOf(".");
            String respMajor = resp.substring(0, index);
            respMajorVersion = Integer.parseInt(respMajor);
        } catch (NumberFormatException ex) {
            respMajorVersion = -1;
        }

        if (clientMajorVersion >= respMajorVersion)
            compatibular = true;


        return compatibular;
    }

    /**
     * Passes the event to the command handler that belongs to its session state.
     *
     * @param event The session event to execute.
     */
    private void sendRequest(SessionEvent event) {
        // Runs on the loop thread when a code 2 message carries the event.
        SessionState state = event.state;

        // An event without a state is ignored, and currentCommandHandler keeps its previous value.
        if (state == null)
            return;

        // Several states share one command, for example both OCR sides, both security sides and
        // the five instruction screens. A state not listed here throws instead of sending.
        Command commandID;
        switch (state) {
            case NONE:
                commandID = Command.USER_FEEDBACK;
                break;
            case START:
                commandID = Command.START;
                break;
            case START_DOCUMENT_COMPONENT:
                commandID = Command.START_DOCUMENT_COMPONENT;
                break;
            case SHOW_DOCUMENT_INSTRUCTION:
                commandID = Command.SHOW_DOCUMENT_INSTRUCTION;
                break;
            case ADDITIONAL_DOCUMENT_IMAGE_CAPTURE:
                commandID = Command.ADDITIONAL_DOCUMENT_IMAGE_CAPTURE;
                break;
            case DOCUMENT_IMAGE_CONFIRMATION:
                commandID = Command.DOCUMENT_IMAGE_CONFIRMATION;
                break;
            case FINISH_DOCUMENT_COMPONENT:
                commandID = Command.FINISH_DOCUMENT_COMPONENT;
                break;
            case OCR_CONFIRMATION:
                commandID = Command.OCR_CONFIRMATION;
                break;
            case BACK_OCR:
            case FRONT_OCR:
                commandID = Command.OCR;
                break;
            case SUBMIT_DOCUMENT_DATA_INPUT:
                commandID = Command.SUBMIT_DOCUMENT_DATA_INPUT;
                break;
            case FRONT_SECURITY_FEATURE:
            case BACK_SECURITY_FEATURE:
                commandID = Command.SECURITY_FEATURE;
                break;
            case FACE_LIVENESS:
                commandID = Command.LIVE_DETECTION;
                break;
            case FACE_LOOKLEFT_IMAGE_VERIFICATION:
                commandID = Command.LOOKLEFT_IMAGE_VERIFICATION;
                break;
            case FACE_LOOKRIGHT_IMAGE_VERIFICATION:
                commandID = Command.LOOKRIGHT_IMAGE_VERIFICATION;
                break;
            case FACE_FRONTAL_IMAGE_VERIFICATION:
                commandID = Command.FRONTAL_IMAGE_VERIFICATION;
                break;
            case FACE_COMPARISON:
                commandID = Command.COMPARISON;
                break;
            case SHOW_LIVENESS_INSTRUCTION:
            case SHOW_BACK_OCR_INSTRUCTION:
            case SHOW_FRONT_OCR_INSTRUCTION:
            case SHOW_FACE_COMPARISON_INSTRUCTION:
            case SHOW_FACETEC_INSTRUCTION:
                commandID = Command.SHOW_INSTRUCTION;
                break;
            case SHOW_FRONT_SECURITY_INSTRUCTION:
                commandID = Command.SHOW_SECURITY_FEATURE_INSTRUCTION;
                break;
            case FRONT_TRACKING_CONFIRMATION:
            case BACK_TRACKING_CONFIRMATION:
                commandID = Command.TRACKING_CONFIRMATION;
                break;
            case FRONT_CLASSIFICATION:
            case BACK_CLASSIFICATION:
                commandID = Command.CLASSIFICATION;
                break;
            case FRONT_SEGMENTATION:
            case BACK_SEGMENTATION:
                commandID = Command.SEGMENTATION;
                break;
            case FRONT_MANUAL_CLASSIFICATION:
                commandID = Command.MANUAL_CLASSIFICATION;
                break;
            case FRONT_DOCUMENT_IMAGE_CAPTURE:
            case BACK_DOCUMENT_IMAGE_CAPTURE:
                commandID = Command.DOCUMENT_IMAGE_CAPTURE;
                break;
            case START_NFC_COMPONENT:
                commandID = Command.START_NFC_COMPONENT;
                break;
            case START_EMIRATES_NFC_COMPONENT:
                commandID = Command.START_EMIRATES_NFC_COMPONENT;
                break;
            case EMIRATES_NFC_DATA_PROCESS:
                commandID = Command.EMIRATES_NFC_DATA_PROCESS;
                break;
            case NFC_MRZ_SCANNING:
                commandID = Command.NFC_MRZ_SCANNING;
                break;
            case DOCUMENT_SUPPORTS_NFC:
                commandID = Command.DOCUMENT_SUPPORTS_NFC;
                break;
            case GENERATE_OAUTH_TOKEN:
                commandID = Command.GENERATE_OAUTH_TOKEN;
                break;
            case NFC_DATA_VERIFICATION:
                commandID = Command.NFC_DATA_VERIFICATION;
                break;
            case FACETEC_LIVENESS:
                commandID = Command.FACETEC_LIVENESS;
                break;
            case BANKTRANSFER_START:
                commandID = Command.BANKTRANSFER_START;
                break;
            case BANKTRANSFER_END:
                commandID = Command.BANKTRANSFER_END;
                break;
            case ESIGNING_INPUT_MOBILE_NUMBER:
                commandID = Command.ESIGNING_INPUT_MOBILE_NUMBER;
                break;
            case ESIGNING_GET_APPROVAL_PHRASES:
                commandID = Command.ESIGNING_GET_APPROVAL_PHRASES;
                break;
            case ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS:
                commandID = Command.ESIGNING_CONSENT_SCREEN_AND_SEND_OTP_SMS;
                break;
            case ESIGNING_ENTER_OTP:
                commandID = Command.ESIGNING_ENTER_OTP;
                break;
            case ESIGNING_SIGNING_SUBMITTED:
                commandID = Command.ESIGNING_SIGNING_SUBMITTED;
                break;
            case PROCESSING_DATA:
                commandID = Command.FINISH;
                break;
            case ENTER_OTP:
                commandID = Command.ENTER_OTP;
                break;
            default:
                throw new RuntimeException("Cannot convert the State");
        }

        // Every command this switch can produce has an entry in commandHandlers, so the lookup
        // yields a handler.
        currentCommandHandler = commandHandlers.get(commandID);
        currentCommandHandler.execute(event);
    }


    /**
     * Pulls out the reply's id and command for the three-argument form; the Integer id is unboxed
     * into its int parameter.
     */
    private void processResponse(WebSocketResponse rep) {

        Integer id = null;
        Object command = null;

        id = rep.getId();
        command = rep.getCommand();

        processResponse(id, command, rep);
    }

    /**
     * <p>
     * Lets the command handler of the response create its result and passes that result to the activity.
     * </p>
     */
    private void processResponse(int id,
                                 Object obj,
                                 WebSocketResponse rep) {

        ServiceResult service = null;
        Command commandID = null;

        // an outdated response in a no-retry state makes the last request be sent again

        if (obj instanceof Command) {
            // A reply is handled when its id is above lastMessageId, or the current state is not a
            // no-retry state, or it is USER_FEEDBACK. Example: with lastMessageId 7, a reply with
            // id 7 while currentState is OCR_CONFIRMATION fails all three tests and triggers a
            // resend. The same reply while the state is FRONT_OCR is handled.
            if (rep.getId() > lastMessageId || !noRetryStates.contains(currentState) || (Command) obj == Command.USER_FEEDBACK) {

                commandID = (Command) obj;
                // A RECONNECT reply reopens the socket and produces no result, so nothing reaches
                // the activity and lastMessageId stays unchanged.
                if (commandID == Command.RECONNECT)
                    ((WebSocketClient) connection).connect();
                else {
                    if (assertionsDisabled) {
                    } else if (commandHandlers.get(commandID) == null)
                        throw new AssertionError();
                    // The command's handler turns the reply into a result; the in-flight handler
                    // is then cleared because its request has been answered.
                    service = commandHandlers.get(commandID).handleResponse(rep);
                    currentCommandHandler = null;

                    // USER_FEEDBACK replies leave lastMessageId alone, so they cannot make a later
                    // reply look outdated.
                    if (commandID != Command.USER_FEEDBACK)
                        lastMessageId = id;
                }
            } else {
                // For a reply treated as outdated, the client resends its stored last request with
                // the stored state, and no result is produced.
                WebSocketClient wsc = (WebSocketClient) connection;
                wsc.send(wsc.lastRequest, wsc.lastState);
            }
        }


        // A result goes to the activity's messageHandler as code 1; without an activity or handler
        // it is dropped.
        if (service != null) {

            service.toString();

            IDnowActivity activity = IDnowOrchestrator.getInstance().activity;
            if (activity != null) {
                if (activity.messageHandler != null) {
                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = service;
                    activity.messageHandler.sendMessage(message);
                }
            }
        }

    }

    @Override
    public void onBinaryMessage(final byte[] buf) {
        WebSocketResponse rep = null;
        SessionState state = null;
        String version;


        // Runs on the socket callback thread, and the lock keeps frame unpacking and currentState
        // updates in arrival order.
        synchronized (lock) {
            try {
                // Error frames take the other branch and become code 5, which moves the activity
                // to PROCESS_FAILED.
                if (!MessagePackHelper.isError(buf)) {
                    rep = MessagePackHelper.unpackResponse(buf);

                    state = rep.getNextState();
                    Command command = rep.getCommand();
                    version = rep.getVersion();

                    // For an unsupported version, currentState is not updated and the reply is not
                    // posted; code 4 is posted instead.
                    if (!isVersionSupported(version)) {
                        sendErrorMessage("Please update new version!");
                        return;
                    }

                    // Set before posting, so when processResponse runs, its retry test sees this
                    // reply's next state or that of a later reply.
                    currentState = state;

                    // ABORT is passed to the orchestrator's abortIdent and never reaches the loop
                    // thread.
                    if (command.equals(Command.ABORT)) {
                        IDnowOrchestrator.getInstance().abortIdent();
                    } else {
                        sendResponse(rep);
                        rep.getId();
                    }
                } else {
                    MessagePackHelper.unpackError(buf).toString();
                    Message message = Message.obtain();
                    message.what = 5;

                    Handler currentHandler = handler;
                    if (currentHandler != null)
                        currentHandler.sendMessage(message);
                }

            } catch (IOException ioe) {
                // An unreadable frame is recorded in analytics with the exception message and
                // otherwise dropped, with nothing posted.
                String message = "Ident Start Failure";
                AnalyticsHelper.recordEventWithMessage(message, ioe.getMessage());

                System.getProperty("line.separator");
                ioe.getMessage();
                System.getProperty("line.separator");
                Arrays.toString(ioe.getStackTrace());

            } catch (Exception e) {
                // Any other failure in this block, such as a runtime exception while reading the
                // version, is recorded the same way.
                String message = "Ident Start Failure";
                AnalyticsHelper.recordEventWithMessage(message, e.getMessage());
            }
        }
    }

    /**
     * Posts the reply as code 1 so that processResponse runs on the loop thread; the reply is
     * dropped while the handler is null.
     */
    public final void sendResponse(WebSocketResponse rep) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = rep;

        Handler currentHandler = handler;
        if (currentHandler != null)
            currentHandler.sendMessage(message);
    }
}
