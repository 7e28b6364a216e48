/*
 * Computes a 64-bit table-driven CRC over byte arrays. It processes the low bit first with POLY,
 * starts from zero and applies no final inversion. The static block fills TABLE once at class
 * load, updateByte folds one byte through it, and updateRange chains updateByte for classId.
 */
package app.codec;

public final class CRC64 {

    public static final long POLY = 0xd800000000000000L;
    public static final long[] TABLE = new long[256];

    static {
        // Each entry is the register after shifting byte value i through eight one-bit steps,
        // XORing POLY whenever the bit shifted out is 1.
        for (int i = 0; i < 256; ++i) {
            long input = i;
            for (int bit = 0; bit < 8; ++bit) {
                if ((input & 1) == 1) {
                    input = (input >>> 1) ^ POLY;
                } else {
                    input = input >>> 1;
                }
            }
            TABLE[i] = input;
        }
    }

    public static long classId(byte[] bytes) {
        // Bytes 0x00 0x35 at offsets 6 and 7 are hashed as if they were 0x00 0x34
        if (bytes.length > 7
                && bytes[6] == 0
                && bytes[7] == 53) {
            long intermediate = updateRange(0, bytes, 0, 7);
            intermediate = updateByte(intermediate, (byte) 52);
            return updateRange(intermediate, bytes, 8, bytes.length);
        } else {
            return updateRange(0, bytes, 0, bytes.length);
        }
    }

    public static long updateByte(long input, byte b) {
        return (input >>> 8) ^ TABLE[(b ^ (int) input) & 0xff];
    }

    /**
     * The loop runs from offset up to but not including length, so length acts as an end index;
     * classId passes 8 and bytes.length that way.
     */
    public static long updateRange(long input, byte[] bytes, int offset, int length) {
        long in = input;
        for (int i = offset; i < length; ++i) {
            in = updateByte(in, bytes[i]);
        }
        return in;
    }
}
