// Stand-in for the LiveSwitch SDK (served by no registry here): an SDP "a=rtpmap" attribute (payload type, format name, clock rate).
package fm.liveswitch.sdp.rtp;

public class MapAttribute {
    private final int payloadType;
    private final String formatName;
    private final int clockRate;

    public MapAttribute(int payloadType, String formatName, int clockRate) {
        this.payloadType = payloadType;
        this.formatName = formatName;
        this.clockRate = clockRate;
    }

    public int getPayloadType() {
        return payloadType;
    }

    public String getFormatName() {
        return formatName;
    }

    public int getClockRate() {
        return clockRate;
    }

    @Override
    public String toString() {
        return "a=rtpmap:" + payloadType + " " + formatName + "/" + clockRate;
    }
}
