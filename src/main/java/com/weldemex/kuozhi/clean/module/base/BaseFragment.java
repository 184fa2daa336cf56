/*
 * Inflates a layout, binds its views and keeps the fragment on EventBus for the life of that view.
 * Call order matters: setContentView must run before onCreateView, which inflates mLayoutId and
 * binds it with ButterKnife. onViewCreated then registers with EventBus. onDestroyView reverses
 * this, unregistering first and unbinding after, so no handler runs against views that are already
 * unbound.
 */
package com.weldemex.kuozhi.clean.module.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weldemex.kuozhi.clean.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Inflates the layout given to setContentView, binds its views and keeps the fragment on
 * EventBus while its view exists.
 */
public class BaseFragment<P> extends Fragment {
    protected P mPresenter;
    protected Context mContext;
    /**
     * Stays 0 until setContentView is called, and onCreateView inflates whatever id is here.
     */
    private int mLayoutId;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    protected void setContentView(int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(mLayoutId, container, false);
        // Kept so that onDestroyView can release the bindings made for this view.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Registers once the views are bound, because a sticky event is delivered right away.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before unbinding, so no event reaches a handler once the bound views are
        // released.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
        super.onDestroyView();
    }

    /**
     * An empty hook with the same signature as DiscoverContract.View's method.
     */
    public void dismissLoadingDialog(String loadingMessage) {
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {
    }
}
