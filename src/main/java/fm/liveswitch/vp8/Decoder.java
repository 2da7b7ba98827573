/*
 * Specializes the generic VPX decoder for VP8. It passes a VP8 Format to the base class, reports
 * the VP8 codec and label, and leaves key-frame detection to the VP8 Utility helper.
 */
package fm.liveswitch.vp8;

import fm.liveswitch.DataBuffer;
import fm.liveswitch.IVideoOutput;
import fm.liveswitch.vpx.Codec;

public class Decoder extends fm.liveswitch.vpx.Decoder {
    public Decoder() {
        super(new Format());
    }

    public Decoder(IVideoOutput output) {
        this();

        super.addInput(output);
    }

    @Override
    public Codec getCodec() {
        return Codec.Vp8;
    }

    @Override
    public String getLabel() {
        return "VP8 Decoder";
    }

    @Override
    public boolean isKeyFrame(DataBuffer buffer) {
        return Utility.isKeyFrame(buffer);
    }
}
