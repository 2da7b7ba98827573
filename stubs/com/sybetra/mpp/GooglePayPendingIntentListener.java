// Stand-in for the MPP SDK's internal class GooglePayPendingIntentListener: the callback of a Google Pay view-token request.
package com.sybetra.mpp;

public interface GooglePayPendingIntentListener extends CoreListener<MppError> {
}
