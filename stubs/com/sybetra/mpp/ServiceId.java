// Stand-in for the MPP SDK's internal class ServiceId: the path of one server command, appended to the base URL.
package com.sybetra.mpp;

final class ServiceId {

    private final String value;
    private final boolean flag;

    ServiceId(String value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
