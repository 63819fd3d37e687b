// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.helper;

// The signed-in user as the game sees it.
public class SFOnlineUser {
    public final String channelUserId;
    public final String userName;
    public final String token;

    public SFOnlineUser(String channelUserId, String userName, String token) {
        this.channelUserId = channelUserId;
        this.userName = userName;
        this.token = token;
    }
}
