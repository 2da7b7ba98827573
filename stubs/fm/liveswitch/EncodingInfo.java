// Stand-in for the LiveSwitch SDK (served by no registry here): the settings of one video encoding (bitrate in kbps, frame rate, size); it only holds the values.
package fm.liveswitch;

public class EncodingInfo {
    private int bitrate = -1;
    private double frameRate = -1;
    private Size size;

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public double getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(double frameRate) {
        this.frameRate = frameRate;
    }

    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }
}
