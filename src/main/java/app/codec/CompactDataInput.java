/*
 * Reads the compact format that CompactDataOutput writes: unsigned base-128 varints and bit-packed
 * boolean arrays, alongside DataInputStream's ordinary readers. A boolean array must be read with
 * the same count-then-bytes layout it was written with.
 */
package app.codec;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CompactDataInput extends DataInputStream {
    public CompactDataInput(InputStream in) {
        super(in);
    }

    /**
     * Reads a varint count, then one byte per eight flags, lowest bit first. This is the inverse
     * of writeBooleanArray.
     */
    public boolean[] readBooleanArray() throws IOException {
        int length = readVarInt();
        boolean[] values = new boolean[length];
        int packed = 0;
        for (int i = 0; i < length; i++) {
            if (i % 8 == 0) {
                // A new byte is fetched at flags 0, 8, 16 and so on, so a count of 9 reads two
                // bytes and flag 8 is bit 0 of the second. readByte is signed, but only the low
                // eight bits are tested before the next read replaces packed.
                packed = readByte();
            }
            values[i] = ((packed & 1) != 0);
            packed >>>= 1;
        }
        return values;
    }

    /**
     * Little-endian base-128: the low seven bits come first, and a set high bit means more bytes
     * follow. 0xAC 0x02 decodes to 44 | 2<<7 = 300.
     */
    public int readVarInt() throws IOException {
        byte b = readByte();
        int r = b & 0xff;
        if ((b & 0x80) == 0) {
            return r;
        } else {
            // The rest of the number is read first and shifted up seven bits, so each later byte
            // supplies higher bits.
            return ((b & 0x7f) | (readVarInt() << 7));
        }
    }

    public CompactDataInput(InputStream in, int unused) {
        super(in);
    }
}
