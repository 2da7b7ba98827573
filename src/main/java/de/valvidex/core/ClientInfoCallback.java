/*
 * Handles the reply to the client-info request sent when an ident starts. On success it stores the
 * client info on the orchestrator and in the SessionData singleton, and derives the auto-ident
 * flag, signing flow and custom log settings. It sets up Insights analytics once per process and
 * then either sends the start-ident request or delivers an error. HTTP and network failures become
 * error codes through IDnowOrchestrator.reportError. The counters and flags it resets before
 * starting are the ones that later upload and capture callbacks read.
 */
package de.valvidex.core;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import de.valvidex.core.data.rest.IDnowClientInfo;
import de.valvidex.core.data.rest.IDnowClientInfoSetting;
import de.valvidex.core.data.rest.IDnowCustomLogData;
import de.valvidex.core.data.rest.StartBodyRequest;
import de.valvidex.core.dto.SessionData;
import de.valvidex.core.network.RequestExecutor;
import de.valvidex.core.network.IDnowApi;
import de.valvidex.core.util.AnalyticsHelper;
import de.valvidex.core.util.ObjectUtils;
import de.valvidex.insights.DeviceIdType;
import de.valvidex.insights.Insights;
import de.valvidex.insights.InsightsConfig;

import java.util.HashMap;

public class ClientInfoCallback implements RequestExecutor.ResponseCallback {
    public final IDnowOrchestrator orchestrator;

    public ClientInfoCallback(IDnowOrchestrator orchestrator) {
        this.orchestrator = orchestrator;
    }

    @Override
    public void onSuccess(Object data) {
        // The executor's untyped result is cast directly, so any other response type would throw
        // here.
        IDnowClientInfo clientInfo = (IDnowClientInfo) data;
        if (ObjectUtils.isNotNull(clientInfo)) {
            this.orchestrator.clientInfo = clientInfo;
            // The same instance is kept in two places: the orchestrator and the SessionData
            // singleton, which initInsights later reads.
            SessionData.getInstance().clientInfo = this.orchestrator.clientInfo;
            this.orchestrator.shortName = clientInfo.getShortname();
            IDnowClientInfoSetting clientInfoSetting = clientInfo.getClientSetting();
            // Auto-ident is true only when the setting exists and isAutoIdent() returns a non-null
            // true; checking for null first keeps a null Boolean from throwing on unboxing.
            IDnowOrchestrator.setAutoIdent(this.orchestrator, clientInfoSetting != null && clientInfoSetting.isAutoIdent() != null && clientInfoSetting.isAutoIdent());

            // The signing flow is only overwritten when the whole chain setting → IDnow data →
            // autoident data is present; otherwise any earlier value in SessionData stays.
            if (ObjectUtils.isNotNull(clientInfoSetting) && ObjectUtils.isNotNull(clientInfoSetting.getIDnowData()) && ObjectUtils.isNotNull(clientInfoSetting.getIDnowData().getAutoidentData())) {
                SessionData.getInstance().signingFlow = clientInfoSetting.getIDnowData().getAutoidentData().getSigningFlow();
            }

            // Insights can only start when settings exist and the orchestrator holds an activity,
            // because initInsights needs the Application from that activity.
            if (ObjectUtils.isNotNull(clientInfoSetting)) {
                SessionData.getInstance().customLog = clientInfoSetting.getCustomLog();
                Activity activity = this.orchestrator.activity;
                if (activity != null) {
                    initInsights(activity.getApplication());
                }
            }
            // These resets must happen before startIdent is sent: DocumentUploadCallback counts
            // successes against uploadCount, so a leftover count from an earlier run would end
            // uploads at the wrong time.
            if (this.orchestrator.canStart) {
                this.orchestrator.uploadCount = 0;
                this.orchestrator.uploadsFinished = false;
                this.orchestrator.captureStarted.set(false);
                this.orchestrator.captureFinished.set(false);
                this.orchestrator.attemptCount.set(0);
                System.currentTimeMillis();
                String transactionNumber = IDnowOrchestrator.config.transactionNumber;
                String shortName = this.orchestrator.shortName;
                // The start body is built by the orchestrator after clientInfo and shortName are
                // set above, and StartResponseCallback handles the reply.
                StartBodyRequest startBody = this.orchestrator.buildStartBody();
                StartResponseCallback startResponseCallback = new StartResponseCallback(this.orchestrator);
                RequestExecutor.execute(IDnowApi.instance().startIdent(startBody, transactionNumber, shortName), startResponseCallback);
            } else {
                // When the orchestrator may not start, the result goes straight to the listener as
                // ERROR "E153", and no start request is sent.
                IDnowResult result = new IDnowResult(IDnowResult.ResultType.ERROR, "E153");
                this.orchestrator.deliverResult(null, result);
            }
        } else {
            // A null client-info body is reported as "E110", the same code as an unexpected HTTP
            // status.
            IDnowOrchestrator.reportError(this.orchestrator, "E110");
        }
    }

    // Sets up Insights tracking from the client's custom log settings; failures leave tracking off.
    private void initInsights(Application application) {
        // AnalyticsHelper.initialized is static, so after one successful setup later idents skip
        // all of this.
        if (AnalyticsHelper.initialized) {
            return;
        }
        IDnowConfig idnowConfig = IDnowOrchestrator.config;
        IDnowCustomLogData customLog = SessionData.getInstance().customLog;
        // Without both an app key and a server URL from the custom log settings, or without a
        // config, tracking stays off.
        if (customLog == null || idnowConfig == null || TextUtils.isEmpty(customLog.getAppKey())
                || TextUtils.isEmpty(customLog.getServerURL())) {
            return;
        }
        InsightsConfig insightsConfig;
        try {
            // Any exception while building the config returns before anything is recorded, leaving
            // initialized false so a later ident can try again.
            insightsConfig = new InsightsConfig(application, customLog.getAppKey(), customLog.getServerURL());
            insightsConfig.setLoggingEnabled(false);
            insightsConfig.setIdMode(DeviceIdType.DEVELOPER_SUPPLIED);
            // The transaction number serves as the developer-supplied device id and, further down,
            // as the "name" user property.
            insightsConfig.setDeviceId(idnowConfig.transactionNumber);
            insightsConfig.enableCrashReporting();
            insightsConfig
                    .setTrackOrientationChanges(true).setRecordAllThreadsWithCrash()
                    .setViewTracking(true).setAutoTrackingUseShortName(true);
            insightsConfig.enableManualSessionControl();
            insightsConfig.setUpdateSessionTimerDelay(10);
            insightsConfig.setRecordAppStartTime(true);
        } catch (Exception e) {
            return;
        }
        String countryIso = null;
        try {
            // "phone" is the value of Context.TELEPHONY_SERVICE.
            String networkCountryIso = ((TelephonyManager) application.getSystemService("phone"))
                    .getNetworkCountryIso();
            // A null network ISO becomes "", so countryIso stays null only when the lookup threw;
            // in that case no location is set.
            countryIso = networkCountryIso == null ? "" : networkCountryIso;
        } catch (Exception ignored) {
        }
        if (countryIso != null) {
            try {
                insightsConfig.setLocation(countryIso, "", "", "");
            } catch (Exception ignored) {
            }
        }
        try {
            // User properties are added only when client info is present; the Shortname comes from
            // that client info.
            if (SessionData.getInstance().clientInfo != null) {
                String osVersion = String.valueOf(Build.VERSION.SDK_INT);
                HashMap<String, Object> userProperties = new HashMap<>();
                userProperties.put("OS_Version", osVersion);
                userProperties.put("SDK", "5.7.0");
                userProperties.put("Shortname", SessionData.getInstance().clientInfo.getShortname());
                userProperties.put("name", idnowConfig.transactionNumber);
                insightsConfig.setUserProperties(userProperties);
            }
            // initialized is set only after init returns; an exception from init lands in the
            // outer catch and leaves it false.
            Insights.sharedInstance().init(insightsConfig);
            AnalyticsHelper.started.set(true);
            AnalyticsHelper.initialized = true;
            // started was set just above, so the session is begun and then updated; an
            // IllegalStateException from either call is swallowed on its own, and the event is
            // still tracked.
            if (AnalyticsHelper.started.get()) {
                try {
                    Insights.sharedInstance().sessions().beginSession();
                } catch (IllegalStateException ignored) {
                }
                try {
                    Insights.sharedInstance().sessions().updateSession();
                } catch (IllegalStateException ignored) {
                }
            }
            AnalyticsHelper.trackEvent("Ident Started");
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onNetworkError() {
        IDnowOrchestrator.reportError(this.orchestrator, "E111");
    }

    @Override
    public void onError(int errorCode) {
        // Example: 404 → "E101", 410 → "E102"; every other status, such as 500, → "E110".
        switch (errorCode) {
            case 404:
                IDnowOrchestrator.reportError(this.orchestrator, "E101");
                break;
            case 410:
                IDnowOrchestrator.reportError(this.orchestrator, "E102");
                break;
            default:
                IDnowOrchestrator.reportError(this.orchestrator, "E110");
                break;
        }
    }
}
