/*
 * Specializes the generic VPX encoder for VP8. It passes a VP8 Format to the base class, reports
 * the VP8 codec and label, and leaves key-frame detection to the VP8 Utility helper.
 */
package fm.liveswitch.vp8;

import fm.liveswitch.DataBuffer;
import fm.liveswitch.IVideoOutput;
import fm.liveswitch.vpx.Codec;

public class Encoder extends fm.liveswitch.vpx.Encoder {
    public Encoder() {
        super(new Format());
    }

    public Encoder(IVideoOutput output) {
        this();

        super.addInput(output);
    }

    @Override
    public Codec getCodec() {
        return Codec.Vp8;
    }

    @Override
    public String getLabel() {
        return "VP8 Encoder";
    }

    @Override
    public boolean isKeyFrame(DataBuffer buffer) {
        return Utility.isKeyFrame(buffer);
    }
}
