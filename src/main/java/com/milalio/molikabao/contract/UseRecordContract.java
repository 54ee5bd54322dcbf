/*
 * View callback receiving the server's string answer to an uploaded use record.
 */
package com.milalio.molikabao.contract;

import me.melrenor.quickcore.core.BaseView;

public interface UseRecordContract {
    interface View extends BaseView {
        void onUploadSuccess(String orderNo);
    }
}
