/*
 * Posted by ExtendImpl.setData to the UI thread. It submits that ExtendImpl's roleInfo, as it
 * stands when run, through PaySdk.setRoleInfo with a SubmitRoleCallback.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

final class RoleInfoRunnable implements Runnable {
    private ExtendImpl extend;

    RoleInfoRunnable(ExtendImpl extendImpl) {
        extend=extendImpl;
    }

    @Override
    public final void run() {
        ActivityStubImpl.PaySdk.setRoleInfo(extend.roleInfo, new SubmitRoleCallback());
    }
}
