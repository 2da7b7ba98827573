/*
 * Tells the server whether the document is being tracked, on the front side or the back side.
 * sendRequest records a start event chosen by state. It then either reports success directly or
 * calls updateTracking with the front or back frame and corners from SessionData. updateTracking
 * passes them, with a computed size, to the tracker. handleResponse records the matching finish
 * event and returns the reply with the state stored by sendRequest.
 */
package de.valvidex.core.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.Frame;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.dto.TrackingRequest;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.processing.IDnowTrackerInterface;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.CornerQuad;
import de.valvidex.core.util.SessionConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public class TrackingConfirmationHandler implements Service2 {

    @NonNull
    public NetworkClient network;

    @NonNull
    public IDnowTrackerInterface tracker;

    /**
     * The session singleton, taken at construction. Frames and corners are read from it on each
     * request.
     */
    public SessionData sessionData;
    public SessionState currentState;

    public TrackingConfirmationHandler(@NonNull NetworkClient network,
                                       @NonNull IDnowTrackerInterface tracker) {
        this.network = network;
        this.tracker = tracker;
        sessionData = SessionData.getInstance();

    }

    /**
     * Returns false without calling the tracker if the frame or the corners are missing. Otherwise
     * it returns whatever setTarget returns.
     */
    public final boolean updateTracking(Frame frame, CornerQuad corners) {
        boolean isDocumentSet = false;
        if (frame != null && corners != null) {
            SessionConfig.getInstance().isEnabledL();
            // Corners are read as x,y pairs. Width is the distance from the first corner to the
            // second, and height is the distance from the second to the third, each truncated to
            // int. Example: for corners (0,0), (300,400), (300,700), width = sqrt(300²+400²) = 500
            // and height = sqrt(0²+300²) = 300.
            int width = (int) Math.sqrt(Math.pow((double) corners.coordinates[2] - corners.coordinates[0], 2)
                    + Math.pow((double) corners.coordinates[3] - corners.coordinates[1], 2));
            int height = (int) Math.sqrt(Math.pow((double) corners.coordinates[4] - corners.coordinates[2], 2)
                    + Math.pow((double) corners.coordinates[5] - corners.coordinates[3], 2));
            isDocumentSet = tracker.setTarget(frame, corners, width, height);
        }
        return isDocumentSet;
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        // The event must be a TrackingRequest. Other event types throw ClassCastException.
        TrackingRequest event = (TrackingRequest) sessionEvent;
        SessionState sessionState = event.state;
        currentState = sessionState;
        AtomicBoolean loggingEnabled = AnalyticsHelper.enabled;
        String message = "";
        // A null state, or any state other than the two tracking confirmations, leaves the message
        // empty, and the empty string is still recorded.
        if (sessionState != null) {
            switch (sessionState) {
                case FRONT_TRACKING_CONFIRMATION:
                    message = "Front Tracking Confirm started*";
                    break;
                case BACK_TRACKING_CONFIRMATION:
                    message = "Back Tracking Confirm started*";
                    break;
                default:
                    break;
            }
        }
        AnalyticsHelper.recordEvent(message);

        // This inner input state is separate from the event state above. It decides the shortcut
        // below, while the event state decides front or back.
        SessionState state = event.input.state;
        Boolean successfulTracking;

        // If the config flag is on and the input state is one of these four capture or
        // classification states, tracking counts as successful and the tracker is not called.
        if (SessionConfig.getInstance().isEnabledL()
                && (state == SessionState.FRONT_DOCUMENT_IMAGE_CAPTURE || state == SessionState.BACK_DOCUMENT_IMAGE_CAPTURE
                    || state == SessionState.FRONT_CLASSIFICATION || state == SessionState.BACK_CLASSIFICATION)) {
            successfulTracking = true;
        } else {
            // Only FRONT_TRACKING_CONFIRMATION uses the front frame. Back confirmation, a null
            // state and every other state use the back frame and corners.
            if (currentState != null && currentState == SessionState.FRONT_TRACKING_CONFIRMATION) {
                successfulTracking = updateTracking(sessionData.frontFrame, sessionData.frontCorners);
            } else {
                successfulTracking = updateTracking(sessionData.backFrame, sessionData.backCorners);
            }
        }

        successfulTracking.toString().toUpperCase();

        WebSocketClient networkClient = (WebSocketClient) network;
        // The request and the label of the later reply both use the event state stored in
        // currentState.
        networkClient.send(RequestFactory.createTrackingConfirmationRequest(networkClient.nextRequestId(),
                networkClient.sessionToken,
                currentState,
                successfulTracking), currentState);
    }

    @Override
    public ServiceResult handleResponse(WebSocketResponse response) {
        AtomicBoolean loggingEnabled = AnalyticsHelper.enabled;
        String message = "";
        // Uses the state of the last sendRequest. The finish messages match the start messages,
        // and any other state gives an empty message.
        if (currentState != null) {
            switch (currentState) {
                case FRONT_TRACKING_CONFIRMATION:
                    message = "Front Tracking Confirm finished*";
                    break;
                case BACK_TRACKING_CONFIRMATION:
                    message = "Back Tracking Confirm finished*";
                    break;
                default:
                    break;
            }
        }
        AnalyticsHelper.recordEvent(message);

        return new ServiceResult<>(currentState, response);
    }
}
