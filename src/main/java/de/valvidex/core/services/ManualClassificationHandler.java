/*
 * Sends the user's manual choice of document name and type to the server and turns the reply into
 * a stored analysis. sendRequest keeps the event as a ClassificationRequest and keeps its state.
 * It then sends the request under a fixed front manual classification state. handleResponse builds
 * a DocumentAnalysis from the single returned classification and the frame metadata held by the
 * DocumentContext. It looks up the matching frames in the DataCenter by the metadata start time
 * and replaces the store's primary snapshot.
 */
package de.valvidex.core.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.ClassificationResult;
import de.valvidex.ai.websocket.DocumentOrientation;
import de.valvidex.ai.websocket.ManualClassificationResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.AnalysisSnapshot;
import de.valvidex.core.data.DataCenter;
import de.valvidex.core.data.DocumentAnalysis;
import de.valvidex.core.data.Frame;
import de.valvidex.core.data.FrameMetadata;
import de.valvidex.core.dto.ClassificationRequest;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.util.AnalyticsHelper;

import java.util.ArrayList;

public class ManualClassificationHandler implements Service2 {
    @NonNull
    public NetworkClient network;
    @NonNull
    public DataCenter classificationStore;
    @NonNull
    public DocumentContext contextHolder;
    public SessionState currentState;
    public ClassificationRequest classificationRequest;

    public ManualClassificationHandler(@NonNull NetworkClient network,
                                       @NonNull DataCenter classificationStore,
                                       @NonNull DocumentContext contextHolder) {
        this.network = network;
        this.classificationStore = classificationStore;
        this.contextHolder = contextHolder;
    }

    @Override
    public void sendRequest(SessionEvent sessionEvent) {
        AnalyticsHelper.recordEvent("Manual Classification started*");
        // The event must be a ClassificationRequest. Any other SessionEvent throws
        // ClassCastException here.
        classificationRequest = (ClassificationRequest) sessionEvent;
        currentState = sessionEvent.state;

        Frame frame = SessionData.getInstance().getCurrentFrame();
        // A frame whose format equals 90 gives DOWN. A missing frame, or any other format, gives
        // UP.
        DocumentOrientation orientation = frame != null && frame.format == 90 ? DocumentOrientation.DOWN : DocumentOrientation.UP;

        WebSocketClient networkClient = (WebSocketClient) network;
        // The request always goes out under FRONT_MANUAL_CLASSIFICATION. The result returned later
        // carries the event's own state, held in currentState.
        final SessionState state = SessionState.FRONT_MANUAL_CLASSIFICATION;
        Thread.currentThread().getId();
        networkClient.send(RequestFactory.createManualClassificationRequest(networkClient.nextRequestId(),
                networkClient.sessionToken,
                state,
                classificationRequest.input.documentName,
                classificationRequest.input.documentType,
                "",
                orientation), state);
    }

    @Override
    public ServiceResult handleResponse(WebSocketResponse response) {
        AnalyticsHelper.recordEvent("Manual Classification finished*");

        // The reply must be a ManualClassificationResponse, or this cast throws
        // ClassCastException.
        ManualClassificationResponse manualClassificationResponse = (ManualClassificationResponse) response;

        // The analysis takes a list, so the one returned classification is wrapped in a list of
        // size one.
        ArrayList<ClassificationResult> classificationResults = new ArrayList<>();
        ClassificationResult classificationResult = manualClassificationResponse.getData().getClassification();
        classificationResults.add(classificationResult);

        DocumentAnalysis analysis = new DocumentAnalysis();
        analysis.classifications = classificationResults;

        // If the context has no metadata, a new FrameMetadata is used, and the frame lookups below
        // use its default start time.
        analysis.metadata = contextHolder.frameMetadata != null ? contextHolder.frameMetadata : new FrameMetadata();
        analysis.score = classificationResult.getProbability();

        // Both frames are looked up with the same start time as their key.
        Frame primaryPreviewImage = classificationStore.getPrimaryFrameById(analysis.metadata.startTime);
        Frame secondaryPreviewImage = classificationStore.getSecondaryFrameById(analysis.metadata.startTime);

        AnalysisSnapshot snapshot = new AnalysisSnapshot(analysis, primaryPreviewImage, secondaryPreviewImage);
        // This replaces any earlier primary snapshot in the shared store.
        classificationStore.primary = snapshot;

        return new ServiceResult<>(currentState, response);
    }
}
