/*
 * A chunk with type bit false saying that one symbol repeats for a number of packets. In its
 * two-byte buffer the symbol takes two bits from bit 1, serialized by TransportCCUtility, and the
 * count takes thirteen bits from bit 3. The buffer constructor reads an existing chunk, and the
 * symbol-and-length constructor builds a new one.
 */
package fm.liveswitch;

public class TransportCCRunLengthChunk extends TransportCCPacketStatusChunk {

	public TransportCCRunLengthChunk(DataBuffer dataBuffer) {
		super(getRegisteredType(), dataBuffer);

	}

	private void setRunLength(int value) {
		super.getDataBuffer().write13(value, 0, 3);
	}

	private void setSymbol(TransportCCPacketStatusSymbol value) {
		super.getDataBuffer().write2(TransportCCUtility.serialize2BitStatusSymbol(value), 0, 1);
	}

	public static boolean getRegisteredType() {
		return false;
	}

	public int getRunLength() {
		return super.getDataBuffer().read13(0, 3);
	}

	public TransportCCPacketStatusSymbol getSymbol() {
		return TransportCCUtility.deserialize2BitStatusSymbol(super.getDataBuffer().read2(0, 1));
	}

	public TransportCCRunLengthChunk(TransportCCPacketStatusSymbol symbol, int runLength) {
		super(getRegisteredType());
		this.setSymbol(symbol);
		this.setRunLength(runLength);

	}

}
