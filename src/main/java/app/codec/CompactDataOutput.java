/*
 * Writes the compact format that CompactDataInput reads back: varints of seven bits per byte, low
 * bits first, and boolean arrays packed eight to a byte after a varint count. Both methods build
 * on DataOutputStream.writeByte, which writes only the low eight bits of its argument.
 */
package app.codec;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompactDataOutput extends DataOutputStream {
    public CompactDataOutput(OutputStream out) {
        super(out);
    }

    /**
     * Flag i goes into bit i % 8. A final partial byte is zero-padded, and an empty array writes
     * only the count 0.
     */
    public void writeBooleanArray(boolean[] values) throws IOException {
        writeVarInt(values.length);
        int packed = 0;
        int numPacked = 0;
        for (boolean a : values) {
            if (a) {
                // For example, [true, false, true] packs to 0b101, so the count 3 is followed by
                // the single byte 5.
                packed |= (1 << numPacked);
            }
            numPacked++;
            if (numPacked == 8) {
                writeByte(packed);
                packed = 0;
                numPacked = 0;
            }
        }
        if (numPacked > 0) {
            writeByte(packed);
        }
    }

    /**
     * The unsigned shift makes negative values end after five bytes. 300 is written as 0xAC then
     * 0x02.
     */
    public void writeVarInt(int value) throws IOException {
        int v = value;
        // This is true only for 0 to 127, which fit in one byte without the continuation bit. 128
        // is written as 0x80 then 0x01.
        if ((v & 0xffffff80) == 0) {
            writeByte(v);
        } else {
            writeByte((v & 0x7f) | 0x80);
            v >>>= 7;
            writeVarInt(v);
        }
    }

    public CompactDataOutput(OutputStream out, int unused) {
        super(out);
    }
}
