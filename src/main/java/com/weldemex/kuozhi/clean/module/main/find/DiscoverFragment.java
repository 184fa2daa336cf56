/*
 * Fragment that shows the discovery feed. onCreate sets the layout, creates the presenter and
 * reads two student-count settings. onViewCreated sets up the list, starts the refresh indicator,
 * and asks the presenter for cached data and then fresh data. The presenter answers through
 * setDiscoveryListView, getDiscoveryDataFail and dismissLoadingDialog, which stops the indicator.
 * Sticky events of type 3 or 0x2B reload the feed, and the search menu item opens a web search
 * page whose URL carries flags built from the two settings.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;
import com.weldemex.kuozhi.clean.bean.ErrorResult;
import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseFragment;
import com.weldemex.kuozhi.clean.utils.AppSchoolUtils;
import com.weldemex.kuozhi.clean.widget.easyrecycler.EasyRecyclerView;
import com.weldemex.kuozhi.v3.core.CoreEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.SharedPreferencesUtils;

/**
 * <p>发现</p>
 */
public class DiscoverFragment extends BaseFragment<DiscoverContract.Presenter> implements DiscoverContract.View {

    /**
     * Assigned by DiscoverFragment_ViewBinding and cleared to null by its unbind.
     */
    @BindView(R.id.easyRecyclerView)
    EasyRecyclerView easyRecyclerView;
    @BindView(R.id.es_noticeView)
    ESNoticeView esNoticeView;
    private DiscoverAdapter mDiscoverAdapter;
    private List<DiscoverItemRes> discoverList = new ArrayList<>();
    private String showStudentNumEnabled;
    private String showClassStudentNumEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_discover_layout);
        // Created here so it exists before onViewCreated and the refresh listener call into it.
        mPresenter = new DiscoverPresenter(this);
        showStudentNumEnabled = SharedPreferencesUtils.getInstance(mContext).open("course_setting").getString("show_student_num_enabled_key");
        showClassStudentNumEnabled = SharedPreferencesUtils.getInstance(mContext).open("classroom_setting").getString("show_class_student_num_enabled_key");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        easyRecyclerView.setRefreshListener(() -> {
            mPresenter.getDiscoveryData();
        });
        easyRecyclerView.setRefreshing(true);
        // Both requests go to the presenter, the cache first and then the network, and each result
        // arrives through the View callbacks.
        mPresenter.getDiscoveryDataFormCache();
        mPresenter.getDiscoveryData();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        easyRecyclerView.setLayoutManager(linearLayoutManager);
        mDiscoverAdapter = new DiscoverAdapter(getActivity());
        easyRecyclerView.setAdapter(mDiscoverAdapter);
    }

    @Override
    public void setDiscoveryListView(List<DiscoverItemRes> data) {
        esNoticeView.setVisibility(View.GONE);
        // The presenter's list is kept by reference and then handed to the adapter.
        discoverList = data;
        mDiscoverAdapter.replaceData(discoverList);
    }

    @Override
    public void getDiscoveryDataFail(ErrorResult.Error error) {
        // A null error shows code 0, NO_CONNECTION shows the network-settings message, and any
        // other code, for example 500, is formatted into the load-error text.
        if (error == null) {
            esNoticeView.showNoticeText(String.format(getString(R.string.load_error_code), 0));
        } else if (error.code == DiscoverPresenter.NO_CONNECTION) {
            esNoticeView.showNoticeText(getString(R.string.net_error_check_setting));
        } else {
            esNoticeView.showNoticeText(String.format(getString(R.string.load_error_code), error.code));
        }
    }

    /**
     * Sticky events stay stored after they are posted. Removing the event once handled keeps it
     * from starting another reload when a subscriber registers again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyMessage(MessageEvent messageEvent) {
        if (messageEvent.getType() == 3 || messageEvent.getType() == 0x2B) {
            easyRecyclerView.setRefreshing(true);
            mPresenter.getDiscoveryData();
            EventBus.getDefault().removeStickyEvent(messageEvent);
        }
    }

    @Override
    public void dismissLoadingDialog(String loadingMessage) {
        super.dismissLoadingDialog(loadingMessage);
        // Every dismissal from the presenter also stops the pull-to-refresh indicator, whether the
        // load succeeded or failed.
        easyRecyclerView.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the search item
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.find_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.find_search) {
            CoreEngine.create(mContext).runNormalPlugin("WebViewActivity", mContext, intent -> {
                String url = String.format("%smobile/%s", AppSchoolUtils.getSchoolUrl(), "main#/search");
                // Course flag: only "1" gives 1, and a null setting gives 0. Example: course "1"
                // with the classroom setting unset gives
                // "?shouldShowStudentNum=1&shouldShowStudentNumClassroom=1".
                if (showStudentNumEnabled != null && "1".equals(showStudentNumEnabled)) {
                    url += "?shouldShowStudentNum=1";
                } else {
                    url += "?shouldShowStudentNum=0";
                }
                if (!TextUtils.isEmpty(showClassStudentNumEnabled) && !"1".equals(showClassStudentNumEnabled)) {
                    url += "&shouldShowStudentNumClassroom=0";
                } else {
                    url += "&shouldShowStudentNumClassroom=1";
                }
                intent.putExtra("web_url", url);
            });
        }
        // The superclass result is returned for every item, search included.
        return super.onOptionsItemSelected(item);
    }


}
