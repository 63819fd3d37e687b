/*
 * Holds constant byte arrays that other code turns into strings at run time. ConfigLoader reads
 * resourceNameBytes to build the path of the configuration resource it loads.
 */
package com.belsanex.cn.ganga.sdk57k.config;

public final class ConfigConstants {
    /**
     * Converted with new String(byte[]), which uses the platform default charset, and appended to
     * the result of IR.Base() in ConfigLoader.readConfigBytes.
     */
    public static final byte[] resourceNameBytes = {
            111, 110, 108, 105, 110, 101, 95, 97, 110, 100, 114, 111, 105, 100, 95, 99, 111, 109, 109, 111, 110, 95, 115, 100, 107, 53, 55, 107, 46, 100, 97, 116, 97
    };
    public static final byte[] firstNameBytes = {
            99, 111, 109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97, 110, 103, 97, 46, 115, 100, 107, 53, 55, 107, 46, 115, 116, 117, 98, 46, 65, 100, 97, 112, 116, 101, 114, 70, 97, 99, 116, 111, 114, 121
    };

    public static final byte[] secondNameBytes = {
            99, 111, 109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97, 110, 103, 97, 46, 115, 100, 107, 53, 55, 107, 46, 115, 116, 117, 98, 46, 73, 110, 105, 116, 76, 105, 115, 116, 101, 110, 101, 114, 70, 97, 99, 116, 111, 114, 121
    };
    public static final byte[] thirdNameBytes = {
            99, 111, 109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97, 110, 103, 97, 46, 115, 100, 107, 53, 55, 107, 46,
            115, 116, 117, 98, 46, 80, 97, 121, 69, 120, 116, 101, 110, 100, 70, 97, 99, 116, 111, 114, 121
    };
}
