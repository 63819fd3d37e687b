// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.helper;

// The game's login listener.
public interface SFOnlineLoginListener {
    void onLogout(Object objectInfo);

    void onLoginSuccess(SFOnlineUser user, Object objectInfo);

    void onLoginFailed(String message, Object objectInfo);
}
