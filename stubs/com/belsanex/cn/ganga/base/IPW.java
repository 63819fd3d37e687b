// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import java.io.ByteArrayOutputStream;

// A growing byte buffer.
public class IPW extends ByteArrayOutputStream {
}
