/*
 * Decodes an SCTP error cause from a byte array by reading its 16-bit cause code and handing the
 * remaining bytes to the matching cause type's own parser. It also defines the shared cause-code
 * property and the abstract serializer that each cause type implements. The static parser reports
 * through the holder how many bytes remain after the cause, and sets the holder to zero when the
 * input cannot be read or the code is unknown.
 */
package fm.liveswitch;

abstract class SctpErrorCause
{
    /**
     * Held only through the accessors; parseBytes does not assign it here.
     */
    private int _causeCode;
    
    public SctpErrorCause()
    {
    
    }
    
    /**
     * Parses a byte[] into a SctpErrorCause.
     * @return A SctpErrorCause, or null if the cause could not be parsed.
     * @param bytes The bytes to parse.
     * @param offset The offset at which the cause starts.
     * @param bytesLeftInPacket An integer holder for how many bytes are left in the packet 
     *                          (if any after this cause is parsed).
     */
    public static SctpErrorCause parseBytes(byte bytes[], int offset, IntegerHolder bytesLeftInPacket)
    {
        SctpErrorCause sctpErrorCause = null;
        byte bufferBytes[];
        int size;
        int causeCode;

        try
        {
            // Everything from offset to the end of the array is copied, so a 20-byte array with
            // offset 8 gives a 12-byte buffer whose cause starts at index 0.
            size = (ArrayExtensions.getLength(bytes) - offset);

            bufferBytes = new byte[size];
            BitAssistant.copy(bytes, offset, bufferBytes, 0, size);
            causeCode = Binary.fromBytes16(bufferBytes, 0, false);
        }
        catch (Exception ex)
        {
            // An offset past the end of the array gives a negative size, and the
            // NegativeArraySizeException lands here with nothing parsed.
            bytesLeftInPacket.setValue(0);
            return null;
        }
            
        // Determine what type of cause we have
        switch (causeCode)
        {
            // Codes 1 to 13 each go to a subtype parser that receives the whole rest of the packet
            // and sets the holder itself.
            case 1:
                sctpErrorCause = SctpInvalidStreamIdentifier.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 2:
                sctpErrorCause = SctpMissingMandatoryParameter.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 3:
                sctpErrorCause = SctpStaleCookieError.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 4:
                sctpErrorCause = SctpOutOfResource.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 5:
                sctpErrorCause = SctpUnresolvableAddress.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 6:
                sctpErrorCause = SctpUnrecognizedChunkType.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 7:
                sctpErrorCause = SctpInvalidMandatoryParameter.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 8:
                sctpErrorCause = SctpUnrecognizedParameters.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 9:
                sctpErrorCause = SctpNoUserData.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 10:
                sctpErrorCause = SctpCookieReceivedWhileShuttingDown.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 11:
                sctpErrorCause = SctpRestartOfAnAssociationWithNewAddresses.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 12:
                sctpErrorCause = SctpUserInitiatedAbort.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            case 13:
                sctpErrorCause = SctpProtocolViolation.parseBytes(bufferBytes, bytesLeftInPacket);
                break;
            default:
                // An unknown code yields null with no bytes left.
                bytesLeftInPacket.setValue(0);
                sctpErrorCause = null;
                break;
        }
    
        return sctpErrorCause;
    }
    
    public int getCauseCode()
    {
        return _causeCode;
    }
    public void setCauseCode(int value)
    {
        _causeCode = value;
    }
    
    public abstract byte[] getBytes();
}
