// Stand-in for the MPP SDK's internal class GooglePayTokenDeleteListener: the callback of a Google Pay token delete request.
package com.sybetra.mpp;

public interface GooglePayTokenDeleteListener extends CoreListener<MppError> {
}
