// Stand-in for the LiveSwitch SDK (served by no registry here): the .NET array helpers that the SDK's translated code calls.
package fm.liveswitch;

public class ArrayExtensions {
    public static <T> int getLength(T[] array) {
        return array.length;
    }

    public static int getLength(boolean[] array) {
        return array.length;
    }

    public static int getLength(byte[] array) {
        return array.length;
    }

    public static int getLength(double[] array) {
        return array.length;
    }

    public static int getLength(float[] array) {
        return array.length;
    }

    public static int getLength(int[] array) {
        return array.length;
    }

    public static int getLength(long[] array) {
        return array.length;
    }

    public static int getLength(short[] array) {
        return array.length;
    }
}
