// Stand-in for the video-ident SDK's session data: the values of the running ident that its callbacks keep.
package de.valvidex.core.dto;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.core.data.Frame;
import de.valvidex.core.data.rest.IDnowClientInfo;
import de.valvidex.core.data.rest.IDnowCustomLogData;
import de.valvidex.core.util.CornerQuad;

public class SessionData {
    private static final SessionData INSTANCE = new SessionData();

    public IDnowClientInfo clientInfo;
    public String signingFlow;
    public IDnowCustomLogData customLog;
    public String mobile;
    public String transactionNumber;
    public String transactionNumberToken;
    public String fullName;

    /** The captured document: its frames and corners per side, and the face image taken before. */
    public Frame frontFrame;
    public Frame backFrame;
    public Frame currentFrame;
    public CornerQuad frontCorners;
    public CornerQuad backCorners;
    public CornerQuad frontCardCorners;
    public CornerQuad backCardCorners;
    public byte[] cachedImage;

    /** The document's data for its NFC chip check, and whether the chip can be read. */
    public String documentNumber;
    public String birthDate;
    public String expiryDate;
    public String issuingCountry;
    public String documentLanguage;
    public String documentType;
    public boolean nfcSupported;
    public String verificationToken;
    public boolean videoSuccessful;

    public static SessionData getInstance() {
        return INSTANCE;
    }

    /**
     * The frame of the side that the state captures: the front for the front states, else the back.
     */
    public Frame getFrame(SessionState state) {
        return state != null && state.name().startsWith("FRONT_") ? frontFrame : backFrame;
    }

    public Frame getCurrentFrame() {
        return currentFrame;
    }
}
