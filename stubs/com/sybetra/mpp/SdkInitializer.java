// Stand-in for the MPP SDK's internal class SdkInitializer: checks the device requirements (OS version).
package com.sybetra.mpp;

import android.content.Context;
import android.os.Build;

final class SdkInitializer {

    private SdkInitializer() {
    }

    /** False, after telling the listener, when a requirement fails. */
    public static boolean checkRequirements(Context context, CoreListener listener) {
        final int errorCode = requirementsError();
        if (MppErrorCode.isErrorCode(errorCode)) {
            MppListenerNotifier.notifyFailure(listener, errorCode);
            return false;
        }
        return true;
    }

    /** The error code of the first failing requirement, else NO_ERROR (-1). */
    public static int initialize(Context context, CoreListener listener) {
        final int errorCode = requirementsError();
        MppListenerNotifier.notifyFailure(listener, errorCode);
        return errorCode;
    }

    private static int requirementsError() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return MppErrorCode.OS_VERSION_NOT_SUPPORTED;
        }
        return MppErrorCode.Error.NO_ERROR.getCode();
    }
}
