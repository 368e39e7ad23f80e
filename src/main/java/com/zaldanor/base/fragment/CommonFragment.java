/*
 * A data-binding base fragment that inflates a subclass layout once and reuses that root view each
 * time the fragment's view is recreated. onCreateView inflates the view and calls doCreateView
 * only the first time; later calls detach the cached view from its old parent. It also provides
 * ViewModel lookup, EventBus registration tied to onDestroy, progress dialog helpers that share
 * one progressDialog field, and LiveData cleanup.
 */
package com.zaldanor.base.fragment;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.zaldanor.base.model.Resource;
import com.zaldanor.utils.app.ResUtils;
import com.zaldanor.utils.stability.LogUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class CommonFragment<T extends ViewDataBinding> extends Fragment {

    protected View rootView;
    protected ProgressDialog progressDialog;

    private T binding;
    private boolean eventBusRegisted = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d("====================  " + savedInstanceState);
        LogUtils.d("====================  " + rootView);
        // The view is inflated with attachToRoot false so the fragment manager can attach it. A
        // reused view must first be removed from its old parent, because a view can have only one
        // parent.
        if (rootView == null) {
            // A layout id of zero or less fails with an AssertionError.
            if (getLayoutResId() > 0) {
                binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
                rootView = binding.getRoot();
                // binding is already set here, so doCreateView can use getBinding.
                doCreateView(savedInstanceState);
            } else {
                throw new AssertionError("Subclass must provide a valid layout resource id");
            }
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclasses override isRequestApplyInsets to skip this step.
        if (isRequestApplyInsets()) {
            ViewCompat.requestApplyInsets(rootView);
        }
    }

    @Nullable
    @Override
    public View getView() {
        return rootView;
    }

    protected View getRoot() {
        // binding is null before onCreateView, so calling this earlier throws a
        // NullPointerException.
        return binding.getRoot();
    }

    public final T getBinding() {
        return binding;
    }

    protected abstract void doCreateView(@Nullable Bundle savedInstanceState);

    protected abstract int getLayoutResId();


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getActivity() != null) {
                getActivity().getWindow().setStatusBarColor(color);
            }
        }
    }

    protected boolean isRequestApplyInsets() {
        return true;
    }

    protected <VM extends ViewModel> VM getViewModel(Class<VM> modelClass) {
        return ViewModelProviders.of(this).get(modelClass);
    }

    /**
     * This is scoped to the host activity, so fragments in the same activity get the same instance
     * for the same class.
     */
    protected <VM extends ViewModel> VM getSharedViewModel(Class<VM> modelClass) {
        return ViewModelProviders.of(getActivity()).get(modelClass);
    }

    protected void registerEventBus() {
        // The flag stops a second registration of the same subscriber.
        if (eventBusRegisted) return;
        EventBus.getDefault().register(this);
        eventBusRegisted = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens only here, so a subscriber stays registered while the fragment's
        // view is destroyed and recreated.
        if (eventBusRegisted) {
            EventBus.getDefault().unregister(this);
        }
    }

    public <M> void unregisterLiveData(MutableLiveData<Resource<M>> liveData) {
        // The value is cleared before observers are removed. setValue must be called on the main
        // thread.
        liveData.setValue(null);
        liveData.removeObservers(this);
    }

    protected void showProgress(String message, boolean cancelable) {
        // Reusing the dialog shows it again with its earlier message and cancelable setting, so
        // the arguments only take effect when a new dialog is created.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), "", message, true);
            progressDialog.setCancelable(cancelable);
        } else {
            progressDialog.show();
        }
    }

    protected void showProgress(String message) {
        showProgress(message, true);
    }

    protected void showProgress(int resId) {
        showProgress(ResUtils.getString(resId));
    }

    protected void showProgress() {
        // An empty message shows only the indeterminate spinner.
        showProgress("");
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // The field is cleared so the next showProgress builds a fresh dialog that uses the
            // new message.
            progressDialog = null;
        }
    }
}
