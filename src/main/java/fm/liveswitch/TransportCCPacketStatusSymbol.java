/*
 * Maps the three packet status symbols to the integer values 1, 2 and 3 and back;
 * getByAssignedValue looks them up in a map built once in the static block and returns null for
 * any other value.
 */
package fm.liveswitch;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TransportCCPacketStatusSymbol {
	PacketNotReceived(1),
	PacketReceivedSmallDelta(2),
	PacketReceivedLargeOrNegativeDelta(3);

	private final int value;
	private static final Map<Integer, TransportCCPacketStatusSymbol> lookup = new HashMap<Integer, TransportCCPacketStatusSymbol>();

	static {
		for (TransportCCPacketStatusSymbol symbol : EnumSet.allOf(TransportCCPacketStatusSymbol.class)) {
			lookup.put(symbol.getAssignedValue(), symbol);
		}
	}

	TransportCCPacketStatusSymbol(int value) {
		this.value = value;
	}

	public static TransportCCPacketStatusSymbol getByAssignedValue(int value) {
		return lookup.get(value);
	}

	public int getAssignedValue() {
		return value;
	}
}
