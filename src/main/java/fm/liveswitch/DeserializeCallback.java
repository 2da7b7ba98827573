/*
 * Callback whose default invoke ignores all three arguments and does nothing.
 */
package fm.liveswitch;

public class DeserializeCallback<T>
{
    public void invoke(T item, String jsonPath, String jsonConverterName)
    {
    }
}
