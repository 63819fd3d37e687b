// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.helper;

// The game's exit listener.
public interface SFOnlineExitListener {
    void onNoExiterProvide();
}
