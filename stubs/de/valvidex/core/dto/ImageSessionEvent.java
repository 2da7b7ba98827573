// Stand-in for the video-ident SDK's session events (the AutoIdent server is not rebuilt): a face image step that may use
// the image taken before.
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;

public class ImageSessionEvent extends SessionEvent<ImageSessionEvent.CachedImageData> {
    public final CachedImageData data;

    public ImageSessionEvent(SessionState state, boolean usingCachedImage) {
        super(state, new CachedImageData(usingCachedImage));
        this.data = payload;
    }

    public static class CachedImageData {
        public final boolean usingCachedImage;

        public CachedImageData(boolean usingCachedImage) {
            this.usingCachedImage = usingCachedImage;
        }
    }
}
