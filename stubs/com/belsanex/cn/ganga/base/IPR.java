// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

// Reads big-endian ints and length-prefixed UTF-8 strings.
public class IPR {
    private final ByteBuffer buffer;

    public IPR(byte[] data) {
        buffer = ByteBuffer.wrap(data);
    }

    public int readI32() {
        return buffer.getInt();
    }

    // lengthSize is the width of the length prefix in bytes.
    public String readUTF8AsStringWithLength(int lengthSize) {
        int length = 0;
        for (int i = 0; i < lengthSize; i++)
            length = (length << 8) | (buffer.get() & 0xff);
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
