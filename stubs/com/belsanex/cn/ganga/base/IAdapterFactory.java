// Stand-in for the host framework, which loads this adapter and is not served by any registry.
package com.belsanex.cn.ganga.base;

public interface IAdapterFactory {
    ICharger charger();

    IActivityStub activityStub();

    IExiter exiter();

    IUserManager userManager();

    IExtend extend();
}
