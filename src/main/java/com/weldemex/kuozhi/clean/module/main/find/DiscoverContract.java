package com.weldemex.kuozhi.clean.module.main.find;

import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;
import com.weldemex.kuozhi.clean.bean.ErrorResult;

import java.util.List;

public interface DiscoverContract {
    interface View {
        void setDiscoveryListView(List<DiscoverItemRes> data);

        /** A null error is an answer that could not be read. */
        void getDiscoveryDataFail(ErrorResult.Error error);

        void dismissLoadingDialog(String loadingMessage);
    }

    interface Presenter {
        void getDiscoveryData();

        void getDiscoveryDataFormCache();
    }
}
