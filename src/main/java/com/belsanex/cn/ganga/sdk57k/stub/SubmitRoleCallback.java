/*
 * Receives the result of a role-info submission and only logs it under the sfwarning tag. Neither
 * success nor failure reaches ExtendImpl or the game.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import android.util.Log;

import com.game.sdk.domain.SubmitRoleInfoCallBack;

final class SubmitRoleCallback implements SubmitRoleInfoCallBack {
    @Override
    public final void submitSuccess() {
        Log.e("sfwarning", "submitSuccess");
    }

    @Override
    public final void submitFail(String fail) {
        Log.e("sfwarning", "submitFail:" + fail);
    }
}
