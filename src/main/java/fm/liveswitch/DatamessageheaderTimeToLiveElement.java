/*
 * Holds a time-to-live header element that takes a fixed 7 bytes: a one-byte type, a two-byte
 * length and a four-byte value. Parsing and getBytes use the same layout, and getBytes fills a
 * buffer taken from a pool.
 */
package fm.liveswitch;

class DatamessageheaderTimeToLiveElement extends DatamessageheaderElement
{
    private static IDataBufferPool __dataBufferPool = DataBufferPool.getTracer(DatamessageheaderTimeToLiveElement.class);

    public DatamessageheaderTimeToLiveElement(long timeToLive)
    {
        super.setType(DatamessageheaderType.getTimeToLive());
        setTimeToLive(timeToLive);
    }

    public static DatamessageheaderElement doParseBytes(DataBuffer buffer, int offset, IntegerHolder messageHeaderLength)
    {
        // The stored length field is not read; the holder is set to the fixed 7 bytes.
        messageHeaderLength.setValue(7);

        // The value starts after the 1-byte type and 2-byte length, at offset + 3.
        return new DatamessageheaderTimeToLiveElement(buffer.read32(offset + 3));
    }

    private long _timeToLive;
    private void setTimeToLive(long value)
    {
        _timeToLive = value;
    }
    

    @Override
    public DataBuffer getBytes()
    {
        // 1 + 2 + 4
        DataBuffer buffer = __dataBufferPool.take(getLength());
        int offset = 0;
        buffer.write8(super.getType(), offset);
        offset += 1;
        // Writes the fixed 7, so the length field counts the type and length bytes too.
        buffer.write16(getLength(), offset);
        offset += 2;
        buffer.write32(getTimeToLive(), offset);
        return buffer;
    }
    public long getTimeToLive()
    {
        return _timeToLive;
    }

    @Override
    public int getLength()
    {
        return 7;
    }
}
