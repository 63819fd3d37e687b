// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

public interface IUserManager {
    void login(Activity activity, Object userObject);

    void logout(Activity activity, Object logoutInfo);

    void setUserListener(Activity activity, SFOnlineLoginListener userListener);
}
