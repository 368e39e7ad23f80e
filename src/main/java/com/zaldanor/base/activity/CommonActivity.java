package com.zaldanor.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.zaldanor.base.utils.LocaleManager;
import com.zaldanor.utils.app.ResUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity twin of CommonFragment: sets its data-binding layout as the content, then lets the
 * subclass build the screen in doCreateView. Also gives view models, an event bus registration
 * and a progress dialog, and shows the language chosen through LocaleManager.
 */
public abstract class CommonActivity<T extends ViewDataBinding> extends RuntimePermissionActivity {

    protected ProgressDialog progressDialog;

    private T binding;
    private boolean eventBusRegistered = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        LocaleManager localeManager = LocaleManager.getInstance();
        // Without a LocaleManager instance the context keeps the locale it came with.
        super.attachBaseContext(localeManager != null ? localeManager.setLocale(newBase) : newBase);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // A zero or negative id stops here, before DataBindingUtil is asked to inflate it.
        if (getLayoutResId() <= 0) {
            throw new AssertionError("Subclass must provide a valid layout resource id");
        }
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // The binding is set before doCreateView runs, so subclasses can use getBinding there.
        doCreateView(savedInstanceState);
    }

    /** Runs first in onCreate, before the activity is set up and the layout is set. */
    protected void beforeCreate(@Nullable Bundle savedInstanceState) {
    }

    protected abstract int getLayoutResId();

    protected abstract void doCreateView(@Nullable Bundle savedInstanceState);

    /** Null before onCreate has set the layout. */
    public final T getBinding() {
        return binding;
    }

    public Context getContext() {
        return this;
    }

    /** The root view of the layout; null before onCreate has set it. */
    @Nullable
    public View getView() {
        return binding != null ? binding.getRoot() : null;
    }

    protected <VM extends ViewModel> VM getViewModel(Class<VM> modelClass) {
        // Scoped to this activity, so a recreated activity gets the same instance back.
        return ViewModelProviders.of(this).get(modelClass);
    }

    /** Registers once; the registration ends in onDestroy. */
    protected void registerEventBus() {
        // EventBus throws when one subscriber registers twice, so repeat calls are ignored.
        if (eventBusRegistered) return;
        EventBus.getDefault().register(this);
        eventBusRegistered = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        // A dialog still showing is dismissed so it does not outlive the activity's window.
        hideProgress();
    }

    /** As in CommonFragment, a dialog already made is shown again with its first options. */
    protected void showProgress(String message, boolean cancelable) {
        if (progressDialog == null) {
            // Indeterminate progress with an empty title.
            progressDialog = ProgressDialog.show(this, "", message, true);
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
        showProgress("");
    }

    protected void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Dropped, so the next showProgress builds a new dialog with the new message and
            // options.
            progressDialog = null;
        }
    }
}
