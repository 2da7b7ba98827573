/*
 * Gathers device and environment facts. getClientInfo builds a StartBodyClientInfo from language,
 * locale, display size, app version, flash support, connection type, API level and model. The
 * network helpers share getNetworkInfo, which reads the active network from ConnectivityManager,
 * and getConnectionType maps that network to a fixed text label. The class also converts dp to
 * pixels, validates transaction numbers, extracts id prefixes and shows or hides the soft
 * keyboard.
 */
package de.valvidex.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import de.valvidex.sdk.IDnowSDK;

public class IDnowCommonUtils {

	/**
	 * Prepended to the app's version name, so a version name of 2.1 is reported as
	 * "ANDROIDSDK,2.1".
	 */
	public static final String PLATFORM = "ANDROIDSDK,";
	/**
	 * Matches runs of anything except ASCII letters, digits and hyphen, so any match marks a
	 * disallowed character.
	 */
	private static final String NON_ALPHANUMERIC_PATTERN = "[^a-zA-Z0-9-]+";

	public static int dpToPx(Context context, int dp) {
	    float density = context.getResources().getDisplayMetrics().density;
	    // Adding 0.5 before the int cast rounds to nearest instead of truncating: 5 dp at density
	    // 1.5 gives 7.5 + 0.5 = 8 px, where truncation would give 7.
	    return (int) (dp * density + 0.5f);
	}

	public static StartBodyClientInfo getClientInfo(Context context) {
		String language;
		
		// A non-empty language set on the SDK's static language field wins over the device
		// locale's language.
		if (IDnowSDK.language.isEmpty()) {
		    language = context.getResources().getConfiguration().locale.
		    getLanguage();
		} else {
		    language = IDnowSDK.language;
		}
		
		
		String locale = context.getResources().getConfiguration().locale.toString();
		// The cast requires the passed context to be an Activity; the size read here is in pixels.
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		String screenResWidth = String.valueOf(size.x);
		String screenResHeight = String.valueOf(size.y);
		// Stays empty if the package lookup fails, so the client info is still built.
		String appVersion = "";
		try {
		    appVersion =  PLATFORM + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		    
		} catch (PackageManager.NameNotFoundException e) {
		    e.printStackTrace();
		}
		
		boolean flash = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
		
		// Argument order must match the StartBodyClientInfo constructor. The four empty strings
		// fill positions that this method does not supply.
		StartBodyClientInfo clientInfo = new StartBodyClientInfo(
				language,
				locale,
				screenResWidth,
				screenResHeight,
				appVersion,
				"",
				"",
				"",
				"",
				flash,
				getConnectionType(context),
				String.valueOf(Build.VERSION.SDK_INT),
				Build.MODEL
				);
		
		return clientInfo;
	}

	@NonNull
	public static String getConnectionType(Context context) 
	{
		// A missing active network, or one that is not connected, is reported with the unknown
		// label.
		NetworkInfo info = getNetworkInfo(context);
		
		if (info != null && info.isConnected()) 
		{
			int networkType = info.getType();
			int networkSubtype = info.getSubtype();
			
			if (networkType == ConnectivityManager.TYPE_WIFI) 
			{
				// Labels are the constant names as text, not their numeric values; a connected LTE
				// link yields "TelephonyManager.NETWORK_TYPE_LTE".
				return "ConnectivityManager.TYPE_WIFI";
				
			} 
			else if (networkType == ConnectivityManager.TYPE_MOBILE) 
			{
				switch (networkSubtype) 
				{
					case TelephonyManager.NETWORK_TYPE_1xRTT:
						return "TelephonyManager.NETWORK_TYPE_1xRTT";
					case TelephonyManager.NETWORK_TYPE_CDMA:
						return "TelephonyManager.NETWORK_TYPE_CDMA";
					case TelephonyManager.NETWORK_TYPE_EDGE:
						return "TelephonyManager.NETWORK_TYPE_EDGE";
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
						return "TelephonyManager.NETWORK_TYPE_EVDO_0";
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
						return "TelephonyManager.NETWORK_TYPE_EVDO_A";
					case TelephonyManager.NETWORK_TYPE_GPRS:
						return "TelephonyManager.NETWORK_TYPE_GPRS";
					case TelephonyManager.NETWORK_TYPE_HSDPA:
						return "TelephonyManager.NETWORK_TYPE_HSDPA";
					case TelephonyManager.NETWORK_TYPE_HSPA:
						return "TelephonyManager.NETWORK_TYPE_HSPA";
					case TelephonyManager.NETWORK_TYPE_HSUPA:
						return "TelephonyManager.NETWORK_TYPE_HSUPA";
					case TelephonyManager.NETWORK_TYPE_UMTS:
						return "TelephonyManager.NETWORK_TYPE_UMTS";
					case TelephonyManager.NETWORK_TYPE_EHRPD:
						return "TelephonyManager.NETWORK_TYPE_EHRPD";
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
						return "TelephonyManager.NETWORK_TYPE_EVDO_B";
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						return "TelephonyManager.NETWORK_TYPE_HSPAP";
					case TelephonyManager.NETWORK_TYPE_IDEN:
						return "TelephonyManager.NETWORK_TYPE_IDEN";
					case TelephonyManager.NETWORK_TYPE_LTE:
						return "TelephonyManager.NETWORK_TYPE_LTE";
					// Any mobile subtype not listed above also gets the unknown label.
					case TelephonyManager.NETWORK_TYPE_UNKNOWN:
					default:
						return "TelephonyManager.NETWORK_TYPE_UNKNOWN";
				}
			} 
			else 
			{
				// Connected networks that are neither Wi-Fi nor mobile, such as Ethernet, get the
				// same unknown label.
				return "TelephonyManager.NETWORK_TYPE_UNKNOWN";
			}
		} 
		else 
		{
			return "TelephonyManager.NETWORK_TYPE_UNKNOWN";
		}
	}

	public static boolean isNetworkAvailable(Context context) 
	{
		NetworkInfo info = getNetworkInfo(context);
		return info != null && info.isConnected();
    }

	/**
	 * Returns null when the connectivity service is unavailable or there is no active network, so
	 * callers check for null before use.
	 */
	public static NetworkInfo getNetworkInfo(Context context) 
	{
		NetworkInfo info = null;
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(manager != null)
			info = manager.getActiveNetworkInfo();
		return info;
	}
	
	public static String getPrefix(String id){				
		// Keeps the text before the first hyphen: "ABC-123-XY" gives "ABC".
		String prefix = id.substring(0, id.indexOf("-"));		
		return CommonUtils.nonNull(prefix) ? prefix : "";		
	}
	
	@Keep
	public static boolean transactionNumberInvalid(String transactionNumber){				
		// Null or empty numbers count as invalid.
		if (CommonUtils.isEmpty(transactionNumber)) {
			return true;
		}
		// A number is invalid when removing disallowed characters changes it: "AB-12" stays the
		// same and is valid, while "AB_12" becomes "AB12" and is invalid.
		return !transactionNumber.replaceAll(NON_ALPHANUMERIC_PATTERN, "").equals(transactionNumber);
	}
	
	public static void showKeyBoard(Context context, View view){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    	imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}
	public static void hideKeyBoard(Context context, View view){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the view's window token, so the view must be attached to a window for the keyboard
		// to close.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
