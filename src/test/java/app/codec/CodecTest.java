/*
 * Checks CRC64.classId against fixed results, including an empty input giving 0. It also
 * round-trips var-ints, among them negatives and both int extremes, and a boolean array through
 * CompactDataOutput and CompactDataInput.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CodecTest {

    @Test
    public void crc64OfKnownInputAndTheBytesSixSevenCase() {
        assertEquals(0x46a5a9388a5beffeL, CRC64.classId("123456789".getBytes(StandardCharsets.US_ASCII)));
        assertEquals(0L, CRC64.classId(new byte[0]));

        // The three arrays differ only at index 7: classId must give the same value for 0x34 and
        // 0x35 there, but a different one for 0x36.
        byte[] with35 = {1, 2, 3, 4, 5, 6, 0, 0x35, 9, 10};
        byte[] with34 = {1, 2, 3, 4, 5, 6, 0, 0x34, 9, 10};
        byte[] with36 = {1, 2, 3, 4, 5, 6, 0, 0x36, 9, 10};
        assertEquals(CRC64.classId(with34), CRC64.classId(with35));
        assertNotEquals(CRC64.classId(with34), CRC64.classId(with36));
    }

    @Test
    public void varIntsAndBooleansRoundTrip() throws Exception {
        int[] numbers = {0, 1, 127, 128, 300, Integer.MAX_VALUE, -1, Integer.MIN_VALUE};
        boolean[] flags = {true, false, true, true, false, false, false, true, true};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CompactDataOutput out = new CompactDataOutput(bytes);
        out.writeVarInt(300);
        for (int n : numbers) {
            out.writeVarInt(n);
        }
        out.writeBooleanArray(flags);
        // flush comes before toByteArray so that any bytes CompactDataOutput still holds are
        // included in the copy.
        out.flush();
        byte[] written = bytes.toByteArray();
        // 300 is binary 1_0010_1100: its low seven bits 0x2c with the continuation bit set give
        // 0xac, then 300 >> 7 = 2 gives 0x02.
        assertArrayEquals(new byte[] {(byte) 0xac, 0x02}, java.util.Arrays.copyOf(written, 2));

        CompactDataInput in = new CompactDataInput(new ByteArrayInputStream(written));
        assertEquals(300, in.readVarInt());
        for (int n : numbers) {
            assertEquals(n, in.readVarInt());
        }
        assertArrayEquals(flags, in.readBooleanArray());
        // A result of -1 from read shows the reader took exactly the bytes written, with none left
        // over.
        assertEquals(-1, in.read());
    }
}
