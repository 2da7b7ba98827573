/*
 * Builds and parses a transport-wide congestion control feedback frame (feedback message type 15)
 * on top of the RTP control frame's buffer. After the feedback control information offset, the
 * frame holds a 16-bit base sequence number, a 16-bit packet status count, a 24-bit reference time
 * and an 8-bit feedback packet count. Then come two bytes per status chunk, then one receive delta
 * per received packet: an unsigned byte for small-delta symbols and a signed 16-bit value for
 * large-or-negative ones. The building constructor writes chunks and deltas in the same order that
 * getPacketStatusChunks and getReceiveDeltas later decode them lazily and cache them, and toString
 * replays both.
 */
package fm.liveswitch;

import java.util.ArrayList;

public class TransportCCControlFrame extends RtpControlFrame {

	/**
	 * receiveDeltas must hold one entry per small or large symbol across all chunks, in chunk
	 * order, in 250-microsecond units; a shorter array throws ArrayIndexOutOfBoundsException and
	 * extra entries are ignored. Values are clamped, not rejected, so 300 under a small symbol is
	 * written as 255 and -40000 under a large symbol as -32768.
	 */
	public TransportCCControlFrame(
		int baseSequenceNumber, int packetCount, int timeInTicks, int outgoingControlFrameCount, TransportCCPacketStatusChunk[] packetStatusChunks, int[] receiveDeltas)
	{
		// Delegating to the buffer constructor sets the feedback message type first, and sizing
		// from the same chunks guarantees room for every delta written below.
		this(DataBuffer.allocate(getRequiredBufferSize(packetStatusChunks)));

		int baseIndex = super.getFeedbackControlInformationOffset();
		super.getDataBuffer().write16(baseSequenceNumber, baseIndex);
		super.getDataBuffer().write16(packetCount, baseIndex + 2);
		super.getDataBuffer().write24(timeInTicks, baseIndex + 4);
		super.getDataBuffer().write8(outgoingControlFrameCount, baseIndex + 7);

		// Chunks are copied in order, two bytes each, so the deltas start right after the last
		// chunk, which is where getReceiveDeltas expects them.
		int currentIndex = baseIndex + 8;
		for (TransportCCPacketStatusChunk packetStatusChunk : packetStatusChunks) {
			super.getDataBuffer().write(packetStatusChunk.getDataBuffer(), currentIndex);
			currentIndex += 2;
		}

		int currentDeltaIndex = 0;

		// A second pass over the same chunks emits the deltas; not-received symbols consume
		// neither an array entry nor buffer bytes.
		for (TransportCCPacketStatusChunk packetStatusChunk : packetStatusChunks) {

			// A true type bit means a status vector chunk, since false is the run-length chunk's
			// registered type; the cast depends on the object matching its type bit.
			if (packetStatusChunk.getType()) {
				TransportCCStatusVectorChunk statusVectorChunk = (TransportCCStatusVectorChunk) packetStatusChunk;
				TransportCCPacketStatusSymbol[] symbols = statusVectorChunk.getSymbols();

				for (int i = 0; i < ArrayExtensions.getLength(symbols); i++) {
					TransportCCPacketStatusSymbol symbol = symbols[i];

					if (symbol == TransportCCPacketStatusSymbol.PacketReceivedSmallDelta) {
						super.getDataBuffer().write8(clampSmallDelta(receiveDeltas[currentDeltaIndex++]), currentIndex);
						currentIndex++;
					} else if (symbol == TransportCCPacketStatusSymbol.PacketReceivedLargeOrNegativeDelta) {
						super.getDataBuffer().write16Signed(clampLargeOrNegativeDelta(receiveDeltas[currentDeltaIndex++]), currentIndex);
						currentIndex += 2;
					}
				}
			} else {
				// A run-length chunk stands for getRunLength packets sharing one symbol, so it
				// consumes that many deltas in a row.
				TransportCCRunLengthChunk statusVectorRunLengthChunk = (TransportCCRunLengthChunk) packetStatusChunk;
				TransportCCPacketStatusSymbol symbol = statusVectorRunLengthChunk.getSymbol();

				if (symbol == TransportCCPacketStatusSymbol.PacketReceivedSmallDelta) {
					for (int i = 0; i < statusVectorRunLengthChunk.getRunLength(); i++) {
						super.getDataBuffer().write8(clampSmallDelta(receiveDeltas[currentDeltaIndex++]), currentIndex);
						currentIndex++;
					}
				} else if (symbol == TransportCCPacketStatusSymbol.PacketReceivedLargeOrNegativeDelta) {
					for (int i = 0; i < statusVectorRunLengthChunk.getRunLength(); i++) {
						super.getDataBuffer().write16Signed(clampLargeOrNegativeDelta(receiveDeltas[currentDeltaIndex++]), currentIndex);
						currentIndex += 2;
					}
				}
			}
		}
	}

	/**
	 * Keeps a delta inside the signed 16-bit range of a large-or-negative slot.
	 */
	private static int clampLargeOrNegativeDelta(int delta) {
		return MathAssistant.max(-32768, MathAssistant.min(32767, delta));
	}

	/**
	 * Keeps a delta inside the unsigned byte range of a small-delta slot, so negative values
	 * become 0.
	 */
	private static int clampSmallDelta(int delta) {
		return MathAssistant.max(0, MathAssistant.min(255, delta));
	}

	/**
	 * Mirrors the constructor's write loops byte for byte. Example: a run-length chunk of 20 small
	 * deltas plus a vector chunk holding 3 large-delta symbols gives the two header lengths plus 8
	 * + 2 * 2 + 20 + 3 * 2 = 38 bytes.
	 */
	private static int getRequiredBufferSize(TransportCCPacketStatusChunk[] statusChunks) {
		// fixed rtcp header length + fixed payload header length + sequence number feedback length
		int baseLength = MediaControlFrame.getFixedHeaderLength() + FeedbackControlFrame.getFixedPayloadHeaderLength() + 8;

		// status chunks are two byte each
		int returnValue = baseLength + 2 * ArrayExtensions.getLength(statusChunks);

		for (TransportCCPacketStatusChunk statusChunk : statusChunks) {
			if (statusChunk.getType()) {
				TransportCCStatusVectorChunk statusVectorChunk = (TransportCCStatusVectorChunk) statusChunk;
				TransportCCPacketStatusSymbol[] symbols = statusVectorChunk.getSymbols();

				for (TransportCCPacketStatusSymbol symbol : symbols) {
					if (symbol == TransportCCPacketStatusSymbol.PacketReceivedSmallDelta) {
						returnValue += 1;
					} else if (symbol == TransportCCPacketStatusSymbol.PacketReceivedLargeOrNegativeDelta) {
						returnValue += 2;
					}
				}
			} else {
				TransportCCRunLengthChunk statusVectorRunLengthChunk = (TransportCCRunLengthChunk) statusChunk;
				TransportCCPacketStatusSymbol symbol = statusVectorRunLengthChunk.getSymbol();

				if (symbol == TransportCCPacketStatusSymbol.PacketReceivedSmallDelta) {
					returnValue += statusVectorRunLengthChunk.getRunLength();
				} else if (symbol == TransportCCPacketStatusSymbol.PacketReceivedLargeOrNegativeDelta) {
					returnValue += statusVectorRunLengthChunk.getRunLength() * 2;
				}
			}
		}

		return returnValue;
	}

	/**
	 * Example: 6 units is 6 * 250 / 1000 = 1.5 ms; dividing by a double keeps the fraction.
	 */
	public static double receiveDeltaInMillis(int receiveDelta) {
		// receiveDelta is in multiples of 250 microseconds.
		return receiveDelta * 250 / 1000d;
	}

	/**
	 * Goes through microseconds: 6 units is 1500 microseconds, multiplied by the
	 * ticks-per-microsecond constant.
	 */
	public static int receiveDeltaInTicks(int receiveDelta) {
		// return in ticks
		return (receiveDelta * 250) * Constants.getTicksPerMicrosecond();
	}

	/**
	 * Caches filled on the first call to getPacketStatusChunks and getReceiveDeltas; nothing in
	 * this class resets them.
	 */
	private TransportCCPacketStatusChunk[] __packetStatusChunks;
	private int[] __receiveDeltas;

	/**
	 * The private setters write the same offsets the building constructor writes inline: base
	 * sequence at +0, status count at +2, reference time at +4 and feedback count at +7.
	 */
	private void setBaseSequenceNumber(int value) {
		super.getDataBuffer().write16(value, super.getFeedbackControlInformationOffset());
	}

	private void setFeedbackPacketCount(int value) {
		super.getDataBuffer().write8(value, super.getFeedbackControlInformationOffset() + 7);
	}

	private void setPacketStatusCount(int value) {
		super.getDataBuffer().write16(value, super.getFeedbackControlInformationOffset() + 2);
	}

	private void setReferenceTime(int value) {
		super.getDataBuffer().write24(value, super.getFeedbackControlInformationOffset() + 4);
	}

	public int getBaseSequenceNumber() {
		return super.getDataBuffer().read16(super.getFeedbackControlInformationOffset());
	}

	public int getFeedbackPacketCount() {
		return super.getDataBuffer().read8(super.getFeedbackControlInformationOffset() + 7);
	}

	/**
	 * Reads the type bit of each two-byte chunk and subtracts the number of packets it covers from
	 * the status count until the count reaches zero or below. Example: with a count of 20, a
	 * run-length chunk of 15 leaves 5, and a following 7-symbol vector drives it to -2. Two chunks
	 * are returned, and the vector's last two symbols describe no packets.
	 */
	public TransportCCPacketStatusChunk[] getPacketStatusChunks() {
		if (__packetStatusChunks == null) {
			int currentPacketStatusCount = this.getPacketStatusCount();
			int currentIndex = super.getFeedbackControlInformationOffset() + 8;
			ArrayList<TransportCCPacketStatusChunk> packetStatusChunks = new ArrayList<TransportCCPacketStatusChunk>();

			while (currentPacketStatusCount > 0) {
				boolean type = super.getDataBuffer().read1(currentIndex, 0);

				// Each chunk wraps a two-byte subset of the frame buffer at the current index.
				if (Global.equals(type, TransportCCStatusVectorChunk.getRegisteredType())) {
					TransportCCStatusVectorChunk currentStatusVectorChunk = new TransportCCStatusVectorChunk(super.getDataBuffer().subset(currentIndex, 2));
					currentIndex += 2;
					currentPacketStatusCount -= currentStatusVectorChunk.getSymbolCount();

					packetStatusChunks.add(currentStatusVectorChunk);
				} else if (Global.equals(type, TransportCCRunLengthChunk.getRegisteredType())) {
					TransportCCRunLengthChunk currentRunLengthChunk = new TransportCCRunLengthChunk(super.getDataBuffer().subset(currentIndex, 2));
					currentIndex += 2;
					currentPacketStatusCount -= currentRunLengthChunk.getRunLength();

					packetStatusChunks.add(currentRunLengthChunk);
				}
			}

			__packetStatusChunks = packetStatusChunks.toArray(new TransportCCPacketStatusChunk[]{});
		}

		return __packetStatusChunks;
	}

	public int getPacketStatusCount() {
		return super.getDataBuffer().read16(super.getFeedbackControlInformationOffset() + 2);
	}

	/**
	 * Deltas begin right after the chunk list, so the chunks must be decoded first. In chunk
	 * order, each small-delta symbol reads one unsigned byte, each large symbol reads a signed
	 * 16-bit value, and not-received symbols read nothing. The values stay in raw 250-microsecond
	 * units.
	 */
	public int[] getReceiveDeltas() {
		if (__receiveDeltas == null) {
			TransportCCPacketStatusChunk[] packetStatusChunks = this.getPacketStatusChunks();
			int currentIndex = super.getFeedbackControlInformationOffset() + 8 + 2 * ArrayExtensions.getLength(packetStatusChunks);
			ArrayList<Integer> receiveDeltas = new ArrayList<Integer>();

			for (TransportCCPacketStatusChunk packetStatusChunk : packetStatusChunks) {
				if (packetStatusChunk.getType()) {
					TransportCCStatusVectorChunk statusVectorChunk = (TransportCCStatusVectorChunk) packetStatusChunk;
					TransportCCPacketStatusSymbol[] symbols = statusVectorChunk.getSymbols();

					for (TransportCCPacketStatusSymbol symbol : symbols) {
						if (symbol == TransportCCPacketStatusSymbol.PacketReceivedSmallDelta) {
							receiveDeltas.add(super.getDataBuffer().read8(currentIndex));
							currentIndex += 1;
						} else if (symbol == TransportCCPacketStatusSymbol.PacketReceivedLargeOrNegativeDelta) {
							receiveDeltas.add(super.getDataBuffer().read16Signed(currentIndex));
							currentIndex += 2;
						}
					}
				} else {
					TransportCCRunLengthChunk statusVectorRunLengthChunk = (TransportCCRunLengthChunk) packetStatusChunk;
					TransportCCPacketStatusSymbol symbol = statusVectorRunLengthChunk.getSymbol();

					if (symbol == TransportCCPacketStatusSymbol.PacketReceivedSmallDelta) {
						for (int i = 0; i < statusVectorRunLengthChunk.getRunLength(); i++) {
							receiveDeltas.add(super.getDataBuffer().read8(currentIndex));
							currentIndex += 1;
						}
					} else if (symbol == TransportCCPacketStatusSymbol.PacketReceivedLargeOrNegativeDelta) {
						for (int i = 0; i < statusVectorRunLengthChunk.getRunLength(); i++) {
							receiveDeltas.add(super.getDataBuffer().read16Signed(currentIndex));
							currentIndex += 2;
						}
					}
				}
			}

			__receiveDeltas = Utility.toIntArray(receiveDeltas);
		}

		return __receiveDeltas;
	}

	/**
	 * The values from getReceiveDeltas are raw 250-microsecond units, and each one is converted
	 * through receiveDeltaInMillis.
	 */
	public double[] getReceiveDeltasInMillis() {
		int[] receiveDeltasInTicks = getReceiveDeltas();
		double[] returnValue = new double[ArrayExtensions.getLength(receiveDeltasInTicks)];

		for (int i = 0; i < ArrayExtensions.getLength(returnValue); i++) {
			returnValue[i] = receiveDeltaInMillis(receiveDeltasInTicks[i]);
		}

		return returnValue;
	}

	/**
	 * Same walk as the millisecond version, but each value becomes ticks through
	 * receiveDeltaInTicks.
	 */
	public int[] getReceiveDeltasInTicks() {
		int[] receiveDeltasInTicks = getReceiveDeltas();
		int[] returnValue = new int[ArrayExtensions.getLength(receiveDeltasInTicks)];

		for (int i = 0; i < ArrayExtensions.getLength(returnValue); i++) {
			returnValue[i] = receiveDeltaInTicks(receiveDeltasInTicks[i]);
		}

		return returnValue;
	}

	public int getReferenceTime() {
		return super.getDataBuffer().read24(super.getFeedbackControlInformationOffset() + 4);
	}

	/**
	 * The field counts 64 ms units, so a stored 10 gives 640 ms.
	 */
	public int getReferenceTimeInMillis() {
		return this.getReferenceTime() * 64;
	}

	public int getReferenceTimeInTicks() {
		int millis = this.getReferenceTimeInMillis();
		return millis * Constants.getTicksPerMillisecond();
	}

	public static int getRegisteredFeedbackMessageType() {
		return 15;
	}

	public TransportCCControlFrame(DataBuffer dataBuffer) {
		super(getRegisteredFeedbackMessageType(), dataBuffer);

	}

    @Override
	public String toString() {
		String results = StringExtensions.empty;
		int count = this.getPacketStatusCount();
		int[] receiveDeltasInTicks = this.getReceiveDeltasInTicks();
		TransportCCPacketStatusChunk[] packetStatusChunks = this.getPacketStatusChunks();
		int baseSequenceNumber = this.getBaseSequenceNumber();
		int referenceTimeInTicks = (this.getReferenceTime() * 64) * Constants.getTicksPerMillisecond();

		int currentPacketStatusChunksIndex = 0;
		int currentReceiveDeltasIndex = 0;

		while (count > 0) {
			// Work on this chunk.
			TransportCCPacketStatusChunk currentPacketStatusChunk = packetStatusChunks[currentPacketStatusChunksIndex++];

			if (currentPacketStatusChunk.getType()) {
				TransportCCStatusVectorChunk statusVectorPacketStatusChunk = (TransportCCStatusVectorChunk) currentPacketStatusChunk;
				TransportCCPacketStatusSymbol[] packetStatusSymbols = statusVectorPacketStatusChunk.getSymbols();
				// Vector chunks can carry padding symbols past the last packet, so only as many
				// symbols as packets remain are printed.
				int symbolsCount = MathAssistant.min(count, ArrayExtensions.getLength(packetStatusSymbols));

				for (int f = 0; f < symbolsCount; f++) {
					TransportCCPacketStatusSymbol packetStatusSymbol = packetStatusSymbols[f];

					// A lost packet still takes a sequence number but no delta, so the delta index
					// is left unchanged.
					if (Global.equals(packetStatusSymbol, TransportCCPacketStatusSymbol.PacketNotReceived)) {
						if (StringExtensions.getLength(results) > 0) {
							results = StringExtensions.concat(results, "\n");
						}

						results = StringExtensions.concat(results, StringExtensions.format("Sequence Number {0} has not been received.", IntegerExtensions.toString(baseSequenceNumber)));
						baseSequenceNumber += 1;
						continue;
					}

					referenceTimeInTicks += receiveDeltasInTicks[currentReceiveDeltasIndex++];

					if (StringExtensions.getLength(results) > 0) {
						results = StringExtensions.concat(results, "\n");
					}

					results = StringExtensions.concat(results, StringExtensions.format("Sequence Number {0} was received at {1}.", IntegerExtensions.toString(baseSequenceNumber), IntegerExtensions.toString(referenceTimeInTicks)));

					baseSequenceNumber += 1;
				}

				count -= symbolsCount;
			} else {
				TransportCCRunLengthChunk runLengthPacketStatusChunk = (TransportCCRunLengthChunk) currentPacketStatusChunk;
				TransportCCPacketStatusSymbol packetStatusSymbol = runLengthPacketStatusChunk.getSymbol();
				// Run-length chunks are printed in full, without the limit against the remaining
				// count that vectors get.
				int symbolsCount = runLengthPacketStatusChunk.getRunLength();

				// if we have not received these frames...
				if (Global.equals(packetStatusSymbol, TransportCCPacketStatusSymbol.PacketNotReceived)) {
					for (int f = 0; f < symbolsCount; f++) {
						if (StringExtensions.getLength(results) > 0) {
							results = StringExtensions.concat(results, "\n");
						}

						results = StringExtensions.concat(results, StringExtensions.format("Sequence Number {0} has not been received.", IntegerExtensions.toString(baseSequenceNumber)));
						baseSequenceNumber += 1;
					}
				} else {
					// the frames have been received...
					for (int f = 0; f < symbolsCount; f++) {
						referenceTimeInTicks += receiveDeltasInTicks[currentReceiveDeltasIndex++];

						if (StringExtensions.getLength(results) > 0) {
							results = StringExtensions.concat(results, "\n");
						}

						results = StringExtensions.concat(results, StringExtensions.format("Sequence Number {0} was received at {1}.", IntegerExtensions.toString(baseSequenceNumber), IntegerExtensions.toString(referenceTimeInTicks)));
						baseSequenceNumber += 1;
					}
				}

				count -= symbolsCount;
			}
		}

		return results;
	}
}
