// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

public class IR {
    // The class-path folder that holds the adapter's resources.
    public static String Base() {
        return "/";
    }
}
