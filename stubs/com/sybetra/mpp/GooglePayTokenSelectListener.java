// Stand-in for the MPP SDK's internal class GooglePayTokenSelectListener: the callback of a Google Pay token select request.
package com.sybetra.mpp;

public interface GooglePayTokenSelectListener extends CoreListener<MppError> {
}
