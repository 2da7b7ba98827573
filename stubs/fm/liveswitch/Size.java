// Stand-in for the LiveSwitch SDK (served by no registry here): a width and a height in pixels.
package fm.liveswitch;

public class Size {
    private int width;
    private int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
