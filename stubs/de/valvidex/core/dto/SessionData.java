// Stand-in for the video-ident SDK's session data: the values of the running ident that its callbacks keep.
package de.valvidex.core.dto;

import de.valvidex.core.data.rest.IDnowClientInfo;
import de.valvidex.core.data.rest.IDnowCustomLogData;

public class SessionData {
    private static final SessionData INSTANCE = new SessionData();

    public IDnowClientInfo clientInfo;
    public String signingFlow;
    public IDnowCustomLogData customLog;
    public String mobile;
    public String transactionNumber;
    public String transactionNumberToken;
    public String fullName;

    public static SessionData getInstance() {
        return INSTANCE;
    }
}
