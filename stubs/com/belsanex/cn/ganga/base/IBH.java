// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

public class IBH {
    // No decoder by the project's rule, so the hidden config is never read.
    public static byte[] decodeXorVB1(byte[] data, int key) {
        throw new UnsupportedOperationException("decodeXorVB1 is not part of the stand-in");
    }
}
