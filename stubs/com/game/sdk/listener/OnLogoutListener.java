// Stand-in for the channel's sign-in and billing SDK, which no registry serves.
package com.game.sdk.listener;

public interface OnLogoutListener {
    void logoutSuccess(int type, String code, String msg);

    void logoutError(int type, String code, String msg);
}
