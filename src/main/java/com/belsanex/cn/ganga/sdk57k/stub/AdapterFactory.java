/*
 * Hands out the adapter's implementations of the base interfaces, creating each on its first
 * request and returning the same object afterwards. Each getter keeps its own field, so one
 * factory yields a single ChargerImpl, ActivityStubImpl, ExiterImpl, UserManagerImpl and
 * ExtendImpl. A second factory creates its own set. Even so, all of them share static state such
 * as ActivityStubImpl.PaySdk and UserManagerImpl.userListener.
 */
package com.belsanex.cn.ganga.sdk57k.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

// 适配器加载入口实现类
public class AdapterFactory implements IAdapterFactory {

    private UserManagerImpl userManagerImpl;
    private ActivityStubImpl activityStubImpl;
    private ChargerImpl chargerImpl;
    private ExtendImpl extend;
    private ExiterImpl exiterImpl;

    /**
     * ChargerImpl keeps only the latest PayInfo. Because this one instance is reused, a new pay or
     * charge replaces the info that pending payment callbacks read.
     */
    @Override
    public ICharger charger() {
        if (this.chargerImpl == null) {
            this.chargerImpl = new ChargerImpl();
        }
        return this.chargerImpl;
    }

    @Override
    public IActivityStub activityStub() {
        if (this.activityStubImpl == null) {
            this.activityStubImpl = new ActivityStubImpl();
        }
        return this.activityStubImpl;
    }

    @Override
    public IExiter exiter() {
        if (this.exiterImpl == null) {
            this.exiterImpl = new ExiterImpl();
        }
        return this.exiterImpl;
    }

    @Override
    public IUserManager userManager() {
        if (this.userManagerImpl == null) {
            this.userManagerImpl = new UserManagerImpl();
        }
        return this.userManagerImpl;
    }

    @Override
    public IExtend extend() {
        if (this.extend == null) {
            this.extend = new ExtendImpl();
        }
        return this.extend;
    }
}
