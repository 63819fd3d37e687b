// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import java.util.Arrays;

public class IUtils {
    // No decoder by the project's rule: the codes are returned as they stand.
    public static String bytesToString(byte[] bytes) {
        return Arrays.toString(bytes);
    }
}
