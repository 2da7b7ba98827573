/*
 * Builds a JPEG of the user's frontal face and sends it, with the session state, in a verification
 * request over the web socket. The image comes either from the image cached in the SessionData
 * singleton or from the current primary camera frame. execute records the state and the cache
 * choice from the event. handleResponse later pairs the server's reply with that stored state.
 * When neither source yields image bytes, no request is sent.
 */
package de.valvidex.core.services;

import androidx.annotation.NonNull;

import de.valvidex.ai.websocket.FrontalFaceImageVerificationResponse;
import de.valvidex.ai.websocket.RequestFactory;
import de.valvidex.ai.websocket.core.WebSocketResponse;
import de.valvidex.core.data.BitmapHolder;
import de.valvidex.core.data.DataCenter;
import de.valvidex.core.data.Frame;
import de.valvidex.core.data.ImageProcessor;
import de.valvidex.core.dto.ImageSessionEvent;
import de.valvidex.core.dto.ServiceResult;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.dto.SessionEvent;
import de.valvidex.core.network.NetworkClient;
import de.valvidex.core.network.WebSocketClient;
import de.valvidex.core.util.AnalyticsHelper;

/**
 * Sends the current frontal face image, or the cached one, to the server for verification.
 */
public class FrontalFaceVerificationService extends AbstractServiceHandler<FrontalFaceImageVerificationResponse> {

    @NonNull
    public DataCenter imageSource;
    @NonNull
    public ImageProcessor imageProcessor;
    /**
     * Kept between calls: only an ImageSessionEvent updates it, so a plain SessionEvent reuses
     * whatever the previous image event chose.
     */
    public boolean usingCachedImage;

    public FrontalFaceVerificationService(NetworkClient conn, @NonNull DataCenter is, @NonNull ImageProcessor ip) {
        super(conn);
        imageSource = is;
        imageProcessor = ip;
    }

    @Override
    public void execute(SessionEvent event) {

        AnalyticsHelper.recordEvent2("Frontal Image Verification started*");

        // Only an ImageSessionEvent carries the cached-image choice; every event supplies the
        // state.
        if (event instanceof ImageSessionEvent) {
            ImageSessionEvent ise = (ImageSessionEvent) event;
            state = ise.state;
            ImageSessionEvent.CachedImageData cachedImageData = ise.data;
            usingCachedImage = cachedImageData.usingCachedImage;
        }
        else
            state = event.state;


        byte[] image = null;
        if (usingCachedImage) {
            SessionData sessionData = SessionData.getInstance();
            image = sessionData.cachedImage;
        }
        else {
            Frame f = imageSource.getPrimaryFrame(false);

            int w = 0;
            int h = 0;
            // Without a frame the image stays null and the send below is skipped.
            if (f != null) {
                w = f.width;
                h = f.height;

                // convert the frame, scale it to half size and compress it
                BitmapHolder bitmap = imageProcessor.yuvToBitmap(f.data, w, h);
                // Integer halving: a 1280x720 frame becomes 640x360, and an odd width such as 641
                // rounds down to 320.
                bitmap = imageProcessor.resizeBitmap(bitmap, w / 2, h / 2);
                image = imageProcessor.compressToJpeg(bitmap, 100);

            }
        }

        // Null when the cache holds no image or no frame was available; in that case no request
        // leaves the device.
        if (image != null) {
            WebSocketClient wsc = (WebSocketClient) network;
            wsc.send(RequestFactory.createFrontalFaceImageVerificationRequest(wsc.nextMessageId(), wsc.sessionId, state, image), state);
        }
    }

    @Override
    public ServiceResult<FrontalFaceImageVerificationResponse> handleResponse(final WebSocketResponse response) {
        AnalyticsHelper.recordEvent2("Frontal Image Verification finished*");
        return new ServiceResult<>(state, response);
    }
}
