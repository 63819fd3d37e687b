// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.helper;

// The game's init listener.
public interface SFOnlineInitListener {
    void onResponse(String result, String message);
}
