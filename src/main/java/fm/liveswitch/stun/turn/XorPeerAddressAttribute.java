/*
 * Holds a peer IP address and port for a TURN XOR-PEER-ADDRESS attribute, together with the
 * transaction ID used to XOR them. readValueFrom parses value bytes into a new instance, and
 * writeValueTo encodes the same layout back. Both rely on Attribute helpers for the address family
 * and for XOR coding of the port and address.
 */
package fm.liveswitch.stun.turn;

import fm.liveswitch.AddressType;
import fm.liveswitch.DataBuffer;
import fm.liveswitch.Global;
import fm.liveswitch.IntegerExtensions;
import fm.liveswitch.LocalNetwork;
import fm.liveswitch.StringExtensions;
import fm.liveswitch.TransportAddress;
import fm.liveswitch.stun.Attribute;

public class XorPeerAddressAttribute extends Attribute {
    private String _ipAddress;
    private int _port;
    private DataBuffer _transactionId;

    /**
     * The value layout is a leading byte (ignored here), the family at offset+1, the XORed port at
     * offset+2 and the XORed address from offset+4. The method returns null when the family
     * matches the type with assigned value 0, so callers must handle a null result.
     */
    public static XorPeerAddressAttribute readValueFrom(DataBuffer buf, int offset, DataBuffer transactionId) {
        AddressType addressType = Attribute.readAddressType(buf, offset + 1);
        if (Global.equals(addressType, AddressType.getByAssignedValue(0))) {
            return null;
        }
        XorPeerAddressAttribute attribute = new XorPeerAddressAttribute();
        attribute.setTransactionId(transactionId);
        attribute.setPort(Attribute.readXorPort(buf, offset + 2, transactionId));
        attribute.setIPAddress(Attribute.readXorIPAddress(buf, offset + 4, addressType, transactionId));
        return attribute;
    }

    private void setTransactionId(DataBuffer value) {
        _transactionId = value;
    }

    public XorPeerAddressAttribute(String ipAddress, int port, DataBuffer transactionId) {
        // The public constructor sanitizes the address through TransportAddress, but setIPAddress
        // stores its value unchanged.
        setIPAddress(TransportAddress.sanitizeIPAddress(ipAddress));
        setPort(port);
        setTransactionId(transactionId);
    }

    public String getIPAddress() {
        return _ipAddress;
    }

    public int getPort() {
        return _port;
    }

    public DataBuffer getTransactionId() {
        return _transactionId;
    }

    public int getTypeValue() {
        return Attribute.getXorPeerAddressType();
    }

    /**
     * An IPv4 value is 8 bytes: 1 leading, 1 family, 2 port and 4 address. Any other family gets
     * 20 bytes, the same 4-byte header plus 16 address bytes.
     */
    public int getValueLength() {
        if (Global.equals(LocalNetwork.getAddressType(getIPAddress()), AddressType.IPv4)) {
            return 8;
        }
        return 20;
    }

    /**
     * This is only called by readValueFrom, which fills in every field itself.
     */
    private XorPeerAddressAttribute() {
    }

    public void setIPAddress(String value) {
        _ipAddress = value;
    }

    public void setPort(int value) {
        _port = value;
    }

    public String toString() {
        return StringExtensions.format("XOR-PEER-ADDRESS {0}:{1}", getIPAddress(), IntegerExtensions.toString(Integer.valueOf(getPort())));
    }

    public void writeValueTo(DataBuffer buf, int offset) {
        AddressType addressType = LocalNetwork.getAddressType(getIPAddress());
        // The leading byte is written as zero, ahead of the family byte.
        buf.write8(0, offset);
        Attribute.writeAddressType(buf, offset + 1, addressType);
        super.writeXorPort(buf, offset + 2, getPort(), getTransactionId());
        super.writeXorIPAddress(buf, offset + 4, addressType, getIPAddress(), getTransactionId());
    }
}
