package de.valvidex.core;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import de.valvidex.core.network.IDnowApi;
import de.valvidex.core.network.RequestExecutor;
import de.valvidex.sdk.util.IDnowCommonUtils;
import de.valvidex.core.util.ObjectUtils;

/**
 * A process-wide singleton. bindingKey and unifiedToken are static, so every caller shares them.
 */
public class IDnowSDK {

    public static String bindingKey = "";

    public static String unifiedToken = "";

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    public static volatile IDnowSDK instance;

    private IDnowSDK() {
        // This rejects any second construction, such as by reflection, once the singleton exists.
        if (ObjectUtils.isNotNull(instance)) {
            throw new RuntimeException("Use the getInstance method to get the instance of SDK");
        } else {
            loadTrackingLibrary();
        }
    }

    @Keep
    public static IDnowSDK getInstance() {
        if (ObjectUtils.isNull(instance)) {
            synchronized (IDnowSDK.class) {
                // The second null check under the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (ObjectUtils.isNull(instance)) {
                    instance = new IDnowSDK();
                }
            }
        }
        return instance;
    }

    @Keep
    public static String getBindingKey() {
        return bindingKey;
    }

    @Keep
    public static void setBindingKey(@NonNull String bindingKey) {
        IDnowSDK.bindingKey = bindingKey;
    }

    @Keep
    public static String getUnifiedToken() {
        return unifiedToken;
    }

    @Keep
    public static void setUnifiedToken(@NonNull String unifiedToken) {
        IDnowSDK.unifiedToken = unifiedToken;
    }

    /**
     * A missing native library only turns tracking off. The error is swallowed, so constructing
     * the SDK never fails because of it.
     */
    public static void loadTrackingLibrary() {
        try {
            System.loadLibrary("idnow_tracking");
        } catch (UnsatisfiedLinkError ignored) { // No idnow_tracking library. Tracking disabled.
        }
    }

    /**
     * Initializes the IDnow SDK.
     *
     * @param activity the activity the SDK is started from
     * @param config   the configuration which IDnow will use. The config object is constructed using the Builder.
     */
    @Keep
    public void initialize(@NonNull Activity activity, @NonNull IDnowConfig config) {
        IDnowOrchestrator.getInstance().initialize(activity, config);
    }

    @Keep
    public static boolean isUnifiedIdent() {
        // Unified mode is on only for a non-empty token; TextUtils.isEmpty treats null as empty
        // too.
        return !TextUtils.isEmpty(unifiedToken);
    }

    /**
     * Initiates the ident process.
     *
     * @param transactionNumber the transaction number for the ident
     * @param listener          the listener which will receive the results
     */
    @Keep
    public void startIdent(@NonNull String transactionNumber, @NonNull IDnowResultListener listener) {
        startIdent(transactionNumber, false, listener);
    }

    /**
     * Initiates the ident process.
     *
     * @param transactionNumber the transaction number for the ident
     * @param autoIdent         the value for the configuration's autoStart flag
     * @param listener          the listener which will receive the results
     */
    @Keep
    private void startIdent(@NonNull String transactionNumber, @NonNull Boolean autoIdent, @NonNull IDnowResultListener listener) {
        // The listener is stored before validation, so an invalid number still reports through it.
        // The public overload always passes false for autoIdent.
        IDnowOrchestrator instance = IDnowOrchestrator.getInstance();
        instance.resultListener = listener;
        // An invalid number stops here with ERROR "E100", and no request is made. The result is
        // delivered only when a listener is registered.
        if (IDnowCommonUtils.transactionNumberInvalid(transactionNumber)) {
            if (IDnowOrchestrator.getListener() != null) {
                instance.deliverResult(null, new IDnowResult(IDnowResult.ResultType.ERROR, "E100"));
            }
            return;
        }
        // This must be set before the info request, because ClientInfoCallback reads
        // config.transactionNumber to start the ident.
        IDnowOrchestrator.config.transactionNumber = transactionNumber;
        IDnowOrchestrator.config.autoStart = autoIdent;
        ClientInfoCallback clientInfoCallback = new ClientInfoCallback(instance);
        RequestExecutor.execute(IDnowApi.instance().getInfo(transactionNumber), clientInfoCallback);
    }

    @Keep
    public interface IDnowResultListener {
        void onIdentResult(IDnowResult idnowResult);
    }
}
