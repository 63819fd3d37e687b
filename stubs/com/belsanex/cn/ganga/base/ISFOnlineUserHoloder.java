// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public class ISFOnlineUserHoloder {
    public static SFOnlineUser createUser(Context context, String channelUserId, String userName, String token) {
        return new SFOnlineUser(channelUserId, userName, token);
    }
}
