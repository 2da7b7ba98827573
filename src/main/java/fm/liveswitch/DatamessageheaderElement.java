/*
 * Decodes one message-header element by reading its one-byte type at the given offset and handing
 * off to the matching subclass parser. That parser also reports the element's encoded size through
 * the holder. Subclasses write themselves back out with getBytes and report their size with
 * getLength.
 */
package fm.liveswitch;

abstract class DatamessageheaderElement
{
    public DatamessageheaderElement()
    {
    }

    public static DatamessageheaderElement parseBytes(DataBuffer buffer, int offset, IntegerHolder messageHeaderLength)
    {
        int type = buffer.read8(offset);
           
        if (type == DatamessageheaderType.getTimeToLive())
        {
            return DatamessageheaderTimeToLiveElement.doParseBytes(buffer, offset, messageHeaderLength);
        }
        if (type == DatamessageheaderType.getDeliveryAttempts())
        {
            return DatamessageheaderDeliveryAttemptsElement.doParseBytes(buffer, offset, messageHeaderLength);
        }
        if (type == DatamessageheaderType.getConnectionId())
        {
            return DatamessageheaderConnectionIdElement.doParseBytes(buffer, offset, messageHeaderLength);
        }
        // Any type code other than the three known ones falls through to this parser, so parsing
        // never rejects a type.
        return DatamessageheaderUnknownElement.doParseBytes(buffer, offset, messageHeaderLength);
    }
    
    private int _type;
    public int getType()
    {
        return _type;
    }
    public void setType(int value)
    {
        _type = value;
    }

    public abstract DataBuffer getBytes();

    public abstract int getLength();
}
