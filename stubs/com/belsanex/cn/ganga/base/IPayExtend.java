// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IPayExtend {
    void payExtend(Context context, PayInfo payInfo);
}
