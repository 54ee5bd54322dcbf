/*
 * View callback for tab banners, given together with the requested type so one view can tell
 * several tab requests apart.
 */
package com.milalio.molikabao.contract;

import com.milalio.molikabao.entity.db.Banner;

import java.util.List;

import me.melrenor.quickcore.core.BaseView;

public interface ConfigureTabContract {
    interface View extends BaseView {
        void onTabSuccess(List<Banner> list, int type);
    }
}
