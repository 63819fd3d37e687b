// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
    void setRoleData(Context context, String playerName, String zoneName, String zoneId, String level, String balance);

    void setData(Context context, String key, Object value);
}
