package com.zaldanor.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldanor.base.R;
import com.zaldanor.base.databinding.ActivityContainerBinding;
import com.zaldanor.base.fragment.FragmentHelper;
import com.zaldanor.base.listener.BackEventResolver;

/**
 * Shows the one fragment FragmentHelper opened: the class named in the intent, given the intent's
 * arguments. A fragment that is a BackEventResolver handles the back action itself.
 */
public class ContainerActivity extends CommonActivity<ActivityContainerBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container;
    }

    @Override
    protected void doCreateView(@Nullable Bundle savedInstanceState) {
        // After a recreation the fragment manager has restored the fragment already.
        if (savedInstanceState != null) return;
        String fragmentClass = getIntent().getStringExtra(FragmentHelper.EXTRA_FRAGMENT);
        // No fragment class in the intent means nothing to show, so the activity just closes.
        if (fragmentClass == null) {
            finish();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // Built by class name, so the class needs a public no-argument constructor; an unknown
        // name throws.
        Fragment fragment = fm.getFragmentFactory().instantiate(getClassLoader(), fragmentClass);
        // Null when the intent carries no arguments.
        fragment.setArguments(getIntent().getBundleExtra(FragmentHelper.EXTRA_ARGUMENTS));
        fm.beginTransaction().replace(getBinding().flContainer.getId(), fragment).commit();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getBinding().flContainer.getId());
        // The fragment then owns back fully; this activity neither pops nor finishes by itself.
        if (fragment instanceof BackEventResolver) {
            ((BackEventResolver) fragment).resolveBackEvent();
        } else {
            super.onBackPressed();
        }
    }
}
