// Stand-in for the entry of the video-ident SDK: the video call with an agent needs the vendor's
// servers and media engine, which are not rebuilt. Starting an ident opens Activities_EntryActivity,
// which reports at once that the call could not be connected.
package de.valvidex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import de.valvidex.sdk.Activities.Activities_EntryActivity;

public class IDnowSDK {

    /**
     * Request code of the ident activity; the host's onActivityResult receives the result under it.
     */
    public static final int REQUEST_ID_NOW_SDK = 2;
    public static final int RESULT_CODE_SUCCESS = 2;
    public static final int RESULT_CODE_FAILED = 3;
    public static final int RETRY_RESULT_CODE = 4;

    public static String language = "";

    private static volatile IDnowSDK instance;
    private static String transactionToken = "";
    private static String companyId = "";
    private static Server environment = Server.LIVE;
    private static boolean showVideoOverviewCheck = true;
    private static boolean showErrorSuccessScreen = true;
    private static boolean loggingEnabled = true;
    private static boolean callFromHighCallVolumeActivity;
    private static int resultCode;

    public Context appContext;
    private Activity activity;

    public enum Server {
        LIVE,
        TEST
    }

    private IDnowSDK() {
    }

    public static IDnowSDK getInstance() {
        if (instance == null) {
            synchronized (IDnowSDK.class) {
                if (instance == null) {
                    instance = new IDnowSDK();
                }
            }
        }
        return instance;
    }

    public void initialize(Activity activity, String companyId) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        IDnowSDK.companyId = companyId;
    }

    /**
     * Starts the ident of the given token in the activity given to initialize.
     */
    public void start(String transactionToken) {
        setTransactionToken(transactionToken);
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, Activities_EntryActivity.class), REQUEST_ID_NOW_SDK);
        }
    }

    /**
     * Ends the ident with the given result code, handing the data on to the host activity.
     */
    public void deliverResult(int resultCode, Intent data) {
        updateResultCode(resultCode);
        if (activity != null) {
            activity.setResult(resultCode, data);
        }
    }

    public static void updateResultCode(int resultCode) {
        IDnowSDK.resultCode = resultCode;
    }

    public static int getResultCode() {
        return resultCode;
    }

    public static void setTransactionToken(String transactionToken) {
        IDnowSDK.transactionToken = transactionToken;
    }

    public static String getTransactionToken() {
        return transactionToken;
    }

    public static String getCompanyId() {
        return companyId;
    }

    public static void setEnvironment(Server server) {
        environment = server;
    }

    public static Server getEnvironment() {
        return environment;
    }

    public static void setShowVideoOverviewCheck(boolean show, Context context) {
        showVideoOverviewCheck = show;
    }

    public static void setShowErrorSuccessScreen(boolean show, Context context) {
        showErrorSuccessScreen = show;
    }

    public static boolean getShowErrorSuccessScreen() {
        return showErrorSuccessScreen;
    }

    public static void disableLogging() {
        loggingEnabled = false;
    }

    public static void setCallFromHighCallVolumeActivity(Boolean fromHighCallVolume, Context context) {
        callFromHighCallVolumeActivity = fromHighCallVolume;
    }

    /**
     * True when the host replaces the SDK's entry screen; this build keeps the SDK's own.
     */
    public static boolean getOverrideEntryActivity() {
        return false;
    }

    public static boolean getNewBrand() {
        return true;
    }

    /**
     * Messages of the ident host; there are none without the host.
     */
    public void getMessages(boolean refresh, Context context) {
    }

    /**
     * The text for the key: the host's texts are not loaded, so this is the app's string resource.
     */
    public String getStringWithDefault(Context context, String key, int defaultResId) {
        return context.getString(defaultResId);
    }
}
