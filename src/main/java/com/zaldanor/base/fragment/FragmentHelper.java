package com.zaldanor.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.zaldanor.base.activity.ContainerActivity;

import java.io.Serializable;

/**
 * Opens a fragment on a screen of its own: ContainerActivity shows it, with the values put here as
 * its arguments. Usage: FragmentHelper.open(cls).put(key, value).launch(context).
 */
public final class FragmentHelper {
    /** Intent extras read by ContainerActivity: the fragment's class name and its arguments. */
    public static final String EXTRA_FRAGMENT = "__extra_key_fragment";
    public static final String EXTRA_ARGUMENTS = "__extra_key_arguments";

    private FragmentHelper() {
    }

    public static Builder open(Class<? extends Fragment> fragmentClass) {
        return new Builder(fragmentClass);
    }

    public static class Builder {
        private final Class<? extends Fragment> fragmentClass;
        /**
         * Filled by put. Each launch sends a copy, so the builder can launch again and later puts
         * leave intents already sent unchanged.
         */
        private final Bundle arguments = new Bundle();

        public Builder(Class<? extends Fragment> fragmentClass) {
            this.fragmentClass = fragmentClass;
        }

        /** Adds an argument; a null value is kept as a null string. */
        public Builder put(String key, Object value) {
            // The order matters. String comes before CharSequence so plain strings go as strings.
            // Bundle comes before Parcelable because Bundle is itself Parcelable, and Parcelable
            // before Serializable so a class with both is parcelled. Other boxed numbers such as
            // Double fall through to Serializable.
            if (value == null || value instanceof String) {
                arguments.putString(key, (String) value);
            } else if (value instanceof CharSequence) {
                arguments.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Integer) {
                arguments.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                arguments.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                arguments.putBoolean(key, (Boolean) value);
            } else if (value instanceof Bundle) {
                arguments.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                arguments.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                arguments.putSerializable(key, (Serializable) value);
            } else {
                // Reached only by values that are none of the types above.
                throw new IllegalArgumentException("Cannot pass " + value.getClass() + " as an argument");
            }
            return this;
        }

        /** A null context opens nothing. */
        public void launch(Context context) {
            launchWithFlags(context, 0);
        }

        /** Started from outside an activity, the screen opens in a new task. */
        public void launchWithFlags(Context context, int flags) {
            if (context == null) return;
            Intent intent = new Intent(context, ContainerActivity.class)
                    .putExtra(EXTRA_FRAGMENT, fragmentClass.getName())
                    .putExtra(EXTRA_ARGUMENTS, new Bundle(arguments));
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an activity needs a new task.
                // Any flags the caller passed are kept.
                flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
            }
            intent.addFlags(flags);
            context.startActivity(intent);
        }
    }
}
