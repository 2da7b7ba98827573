// Stand-in for the video-ident SDK's orchestrator: the ident run commanded by the vendor's server (session, call screen, capture) is not rebuilt; it keeps the run's state and ends every run with the agent's verdict that a test sets (agentVerdict: ERROR unless set to FINISHED) to the app's listener.
package de.valvidex.core;

import android.app.Activity;
import android.content.Context;

import de.valvidex.core.data.rest.IDnowClientInfo;
import de.valvidex.core.data.rest.StartBodyRequest;

import okhttp3.ResponseBody;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class IDnowOrchestrator {
    /**
     * The code of the ERROR result when a session would start: the session needs the vendor's call screen.
     */
    public static final String SESSION_NOT_STARTED = "E150";

    public static IDnowConfig config;

    /**
     * The verdict of the ident's agent that ends each run: ERROR (the call can't be had), FINISHED only when a test sets
     * it so. Nothing in the app sets it.
     */
    public static IDnowResult.ResultType agentVerdict = IDnowResult.ResultType.ERROR;

    private static volatile IDnowOrchestrator instance;

    public IDnowSDK.IDnowResultListener resultListener;
    public Activity activity;
    public boolean canStart;
    public boolean autoIdent;
    public IDnowClientInfo clientInfo;
    public String shortName;
    public String sessionKey;
    public int uploadCount;
    public boolean uploadsFinished;
    public final AtomicBoolean captureStarted = new AtomicBoolean(false);
    public final AtomicBoolean captureFinished = new AtomicBoolean(false);
    public final AtomicInteger attemptCount = new AtomicInteger(0);
    /** The server's answer text of each uploaded document, by the document's key. */
    public final Map<String, String> uploadedDocuments = new LinkedHashMap<>();

    /**
     * Told when a session has been started for the run of its orchestrator.
     */
    public static class StartSessionListener {
        public final IDnowOrchestrator orchestrator;

        public StartSessionListener(IDnowOrchestrator orchestrator) {
            this.orchestrator = orchestrator;
        }
    }

    private IDnowOrchestrator() {
    }

    public static IDnowOrchestrator getInstance() {
        if (instance == null) {
            synchronized (IDnowOrchestrator.class) {
                if (instance == null) {
                    instance = new IDnowOrchestrator();
                }
            }
        }
        return instance;
    }

    /**
     * The application context of the activity the SDK was initialized from, null before initialize.
     */
    public static Context getContext() {
        Activity activity = getInstance().activity;
        return activity == null ? null : activity.getApplicationContext();
    }

    public static IDnowSDK.IDnowResultListener getListener() {
        return getInstance().resultListener;
    }

    /**
     * Keeps the activity the SDK is started from and the configuration; an ident can start once both are set.
     */
    public void initialize(Activity activity, IDnowConfig config) {
        this.activity = activity;
        IDnowOrchestrator.config = config;
        this.canStart = activity != null && config != null;
    }

    public static void setAutoIdent(IDnowOrchestrator orchestrator, boolean autoIdent) {
        orchestrator.autoIdent = autoIdent;
    }

    public StartBodyRequest buildStartBody() {
        return new StartBodyRequest();
    }

    /**
     * Would open the call screen for the session; the call is not rebuilt, so the run ends with the agent's verdict.
     */
    public static void startSession(IDnowOrchestrator orchestrator, int attempt, String sessionKey) {
        reportError(orchestrator, SESSION_NOT_STARTED);
    }

    /**
     * Would move the run on to its next step, which needs the vendor's call screen; the run ends with the agent's verdict.
     */
    public static void proceed(IDnowOrchestrator orchestrator) {
        reportError(orchestrator, SESSION_NOT_STARTED);
    }

    /**
     * Would prepare the document capture, which needs the device camera and is not rebuilt; the run ends with
     * the agent's verdict.
     */
    public void prepareCapture() {
        reportError(this, SESSION_NOT_STARTED);
    }

    /**
     * Keeps the server's answer to one document upload under the document's key.
     */
    public void uploadDocument(ResponseBody body, String key) {
        String answer = "";
        if (body != null) {
            try {
                answer = body.string();
            } catch (java.io.IOException e) {
                answer = "";
            } finally {
                body.close();
            }
        }
        uploadedDocuments.put(key, answer);
    }

    public void finishUploads() {
        uploadsFinished = true;
    }

    /**
     * Ends a run that can't go on without the vendor's server or call: with the agent's verdict, ERROR with the code
     * unless a test set FINISHED.
     */
    public static void reportError(IDnowOrchestrator orchestrator, String errorCode) {
        orchestrator.deliverResult(null, new IDnowResult(agentVerdict, agentVerdict == IDnowResult.ResultType.FINISHED ? "" : errorCode));
    }

    /**
     * Ends the run: finishes the given SDK screen, if any, and hands the result to the app's listener.
     */
    public void deliverResult(Activity sdkActivity, IDnowResult result) {
        if (sdkActivity != null) {
            sdkActivity.finish();
        }
        IDnowSDK.IDnowResultListener listener = resultListener;
        if (listener != null) {
            listener.onIdentResult(result);
        }
    }
}
