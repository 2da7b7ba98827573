/*
 * Defines two-byte packet status chunks whose first bit holds the chunk type, plus the encoder
 * that turns a per-packet symbol sequence into a chunk list. pack walks the symbols run by run
 * with getNextRunLength. It picks a run-length chunk for long runs and for the final run;
 * otherwise a status vector covers a fixed window of 7 or 14 symbols that may span several runs.
 */
package fm.liveswitch;

import java.util.ArrayList;

public abstract class TransportCCPacketStatusChunk {

	/**
	 * Counts consecutive symbols from startIndex that equal the one at startIndex, and returns 0
	 * past the end, which pack uses as its stop signal. Example: for [N, N, S], start 0 gives 2,
	 * start 2 gives 1 and start 3 gives 0.
	 */
	public static int getNextRunLength(TransportCCPacketStatusSymbol[] packetStatusSymbols, int startIndex) {
		if (startIndex >= ArrayExtensions.getLength(packetStatusSymbols)) {
			return 0;
		}

		TransportCCPacketStatusSymbol packetStatusSymbol = packetStatusSymbols[startIndex];
		int runLength = 1;
		int symbolIndex = startIndex + 1;

		while (symbolIndex < ArrayExtensions.getLength(packetStatusSymbols) && Global.equals(packetStatusSymbols[symbolIndex], packetStatusSymbol)) {
			runLength++;
			symbolIndex++;
		}

		return runLength;
	}

	/**
	 * Each step weighs the current run against whether another run follows it. Example: 20
	 * small-delta symbols then one large one give a run-length chunk of 20 (over 14), then a
	 * run-length chunk of 1 for the last run. For [S, S, L, N], the first run of 2 is short and
	 * fewer than 8 symbols remain, so one 7-symbol vector takes S, S, L, N plus three not-received
	 * slots.
	 */
	public static TransportCCPacketStatusChunk[] pack(TransportCCPacketStatusSymbol[] packetStatusSymbols) {
		ArrayList<TransportCCPacketStatusChunk> packetStatusChunks = new ArrayList<TransportCCPacketStatusChunk>();

		int packetStatusSymbolsIndex = 0;
		int nextRunLength = TransportCCPacketStatusChunk.getNextRunLength(packetStatusSymbols, packetStatusSymbolsIndex);

		while (nextRunLength != 0) {
			int currentIndex = packetStatusSymbolsIndex + nextRunLength;
			int nextNextRunLength = TransportCCPacketStatusChunk.getNextRunLength(packetStatusSymbols, currentIndex);

			// we have reached the end of the current run. we need to pick the best packet status chunk to use here.
			if (nextNextRunLength != 0) {
				// if we have a large run, use a run length encoded chunk.
				if (nextRunLength > 14) {
					packetStatusChunks.add(new TransportCCRunLengthChunk(packetStatusSymbols[packetStatusSymbolsIndex], nextRunLength));
					packetStatusSymbolsIndex = currentIndex;
					nextRunLength = TransportCCPacketStatusChunk.getNextRunLength(packetStatusSymbols, packetStatusSymbolsIndex);
					continue;
				}

				// if we have a decent run and using the good symbols, use a run length encoded chunk.
				if (nextRunLength > 7 && (Global.equals(packetStatusSymbols[packetStatusSymbolsIndex], TransportCCPacketStatusSymbol.PacketReceivedSmallDelta) || Global.equals(packetStatusSymbols[packetStatusSymbolsIndex], TransportCCPacketStatusSymbol.PacketNotReceived))) {
					packetStatusChunks.add(new TransportCCRunLengthChunk(packetStatusSymbols[packetStatusSymbolsIndex], nextRunLength));
					packetStatusSymbolsIndex = currentIndex;
					nextRunLength = TransportCCPacketStatusChunk.getNextRunLength(packetStatusSymbols, packetStatusSymbolsIndex);
					continue;
				}

				// otherwise, we will stuff our run into a vector.
				boolean use2BitSymbols = false;

				// The 14-slot window is chosen only when more than 7 symbols remain and every
				// in-range symbol among the next 14 is small-delta or not-received. Once one other
				// symbol clears the flag it stays false, because the check requires the flag to
				// already be true.
				if (ArrayExtensions.getLength(packetStatusSymbols) - packetStatusSymbolsIndex > 7) {
					use2BitSymbols = true;

					// check if use2BitSymbols should still be true.
					for (int i = 0; i < 14; i++) {
						if ((packetStatusSymbolsIndex + i) < ArrayExtensions.getLength(packetStatusSymbols)) {
							if (use2BitSymbols && (Global.equals(packetStatusSymbols[packetStatusSymbolsIndex + i], TransportCCPacketStatusSymbol.PacketReceivedSmallDelta) || Global.equals(packetStatusSymbols[packetStatusSymbolsIndex + i], TransportCCPacketStatusSymbol.PacketNotReceived))) {
								use2BitSymbols = true;
							} else {
								use2BitSymbols = false;
							}
						}
					}
				}

				int newSymbolsSize = use2BitSymbols ? 14 : 7;
				TransportCCPacketStatusSymbol[] newSymbols = new TransportCCPacketStatusSymbol[newSymbolsSize];

				// Slots past the end of the input keep this value, so a window near the end is
				// padded with not-received symbols.
				for (int i = 0; i < ArrayExtensions.getLength(newSymbols); i++) {
					newSymbols[i] = TransportCCPacketStatusSymbol.PacketNotReceived;
				}

				for (int i = 0; i < ArrayExtensions.getLength(newSymbols); i++) {
					int currentSymbolIndex = (packetStatusSymbolsIndex + i);

					if (currentSymbolIndex >= ArrayExtensions.getLength(packetStatusSymbols)) {
						break;
					}

					newSymbols[i] = packetStatusSymbols[currentSymbolIndex];
				}

				// The flag is passed negated to the status vector constructor. The index then
				// advances by the full window even past the end, which makes the next run length 0
				// and ends the loop.
				packetStatusChunks.add(new TransportCCStatusVectorChunk(!use2BitSymbols, newSymbols));
				packetStatusSymbolsIndex += ArrayExtensions.getLength(newSymbols);
				nextRunLength = TransportCCPacketStatusChunk.getNextRunLength(packetStatusSymbols, packetStatusSymbolsIndex);
				continue;
			}

			// if we are at the end of the array, use a run-length encoded chunk.
			packetStatusChunks.add(new TransportCCRunLengthChunk(packetStatusSymbols[packetStatusSymbolsIndex], nextRunLength));
			packetStatusSymbolsIndex = currentIndex;
			nextRunLength = TransportCCPacketStatusChunk.getNextRunLength(packetStatusSymbols, packetStatusSymbolsIndex);
		}

		return packetStatusChunks.toArray(new TransportCCPacketStatusChunk[]{});
	}

	private void setDataBuffer(DataBuffer value) {
		_dataBuffer = value;
	}

	private DataBuffer _dataBuffer;

	public DataBuffer getDataBuffer() {
		return _dataBuffer;
	}

	/**
	 * Bit 0 of the first byte; TransportCCRunLengthChunk registers false, and
	 * TransportCCControlFrame treats true as a status vector.
	 */
	public boolean getType() {
		return this.getDataBuffer().read1(0, 0);
	}

	private void setType(boolean type) {
		this.getDataBuffer().write1(type, 0, 0);
	}

	public TransportCCPacketStatusChunk(boolean type) {
		this(type, DataBuffer.allocate(2));
	}

	/**
	 * The type bit is written into the given buffer, so wrapping an existing buffer also sets its
	 * first bit to the subclass's type.
	 */
	public TransportCCPacketStatusChunk(boolean type, DataBuffer dataBuffer) {
		this.setDataBuffer(dataBuffer);
		this.setType(type);

	}

}
