package com.zaldanor.app.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

/**
 * Navigate to destination with id. Do nothing if target destination can not be found.
 * @param resId Destination Id in your nav_graph.xml
 * @param args Arguments for destination
 * @param options NavOptions
 * @param extras Extras
 * @param error Action for Navigation failed.
 */
fun Fragment.navigate(
    @IdRes resId: Int,
    args: Bundle? = null,
    options: NavOptions? = null,
    extras: Navigator.Extras? = null,
    error: () -> Unit = {},
) {
    navigateSafe(resId,args,options,extras,error)
}


/**
 * Navigate to destination with id.
 * It will catch exceptions if any, in case navigate to invalid destination
 * @param resId Destination Id in your nav_graph.xml
 * @param args Arguments for destination
 * @param options NavOptions
 * @param extras Extras
 */
fun Fragment.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    options: NavOptions? = null,
    extras: Navigator.Extras? = null,
    error: () -> Unit = {},
) {
    // Any exception from lookup or navigation, such as a missing destination or no NavController,
    // is swallowed and only error is called.
    tryCatch(
        tried ={
            findNavController().navigate(resId, args, options, extras)
        },
        catch = {
            error()
        }
    )
}

/**
 * Finish Hosted Activity
 */
fun Fragment.finish() {
    // Does nothing when the fragment has no host activity.
    activity?.finish()
}

/**
 * Navigate Up.
 * @param error Action will be perform if navigation is failed.
 */
fun Fragment.navigateUp(error: () -> Unit = {}) {
    tryCatch(tried = { findNavController().navigateUp() },
        catch = {
            error()
        }
    )
}

/**
 * Start a activity.
 * @param clazz Class of Activity you want to start
 * @param args extra arguments
 * @param requestCode you can pass requestCode reserved for startActivityForResult
 * @param optionsCompat animation transition option
 */
fun <T : Activity> Fragment.start(
    clazz: Class<T>,
    args: Bundle? = null,
    requestCode: Int? = null,
    optionsCompat: ActivityOptionsCompat? = null,
    isClearTop: Boolean = false
) {
    // With no context, as when the fragment is detached, nothing is started and no error is
    // raised.
    context?.run {
        Intent(this, clazz).apply {
            if (isClearTop) {
                // Assignment replaces any flags already on the intent rather than adding to them.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            if (args != null) putExtras(args)
            if (requestCode != null) {
                // The request code goes through the fragment, so the result is delivered to this
                // fragment.
                startActivityForResult(this, requestCode, optionsCompat?.toBundle())
            } else {
                // Qualified so the fragment's startActivity is used, not the one on the context
                // receiver.
                this@start.startActivity(this, optionsCompat?.toBundle())
            }
        }
    }
}


/**
 * Start a activity.
 * @param clazz Class of Activity you want to start
 * @param args extra arguments
 * @param requestCode you can pass requestCode reserved for startActivityForResult
 * @param optionsCompat animation transition option
 */
fun Activity.start(
    clazz: Class<out Activity>,
    args: Bundle? = null,
    requestCode: Int? = null,
    optionsCompat: ActivityOptionsCompat? = null,
    isClearTop: Boolean = false
) {
    Intent(this, clazz).apply {
        if (isClearTop) {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        if (args != null) putExtras(args)
        if (requestCode != null) {
            startActivityForResult(this, requestCode, optionsCompat?.toBundle())
        } else {
            startActivity(this, optionsCompat?.toBundle())
        }
    }
}


/**
 * 防抖动点击处理
 * @see setSingleClickListener
 * @param elapse 两次点击最小间隔时间.
 * @param listener The callback that will run
 */
fun View.setSingleClickListener(elapse: Long = 0, listener: (View) -> Unit) {
    setSingleClickListener(elapse, View.OnClickListener { listener.invoke(it) })
}


/**
 * 防抖动点击处理
 * @param elapse 两次点击最小间隔时间.
 * @param listener The callback that will run
 */
fun View.setSingleClickListener(elapse: Long = 0, listener: View.OnClickListener?) {
    // A zero or negative interval, or a null listener, sets the listener directly with no
    // debounce; null clears it.
    if (elapse <= 0 || listener == null) setOnClickListener(listener)
    else {
        setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes; the state belongs to this one
            // listener instance.
            var lastClickTime = 0L
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // A click passes only when strictly more than elapse ms have passed since the last
                // accepted click; e.g. elapse 500, accepted at 1000, a click at 1500 is dropped
                // and one at 1501 runs. Dropped clicks do not move the window.
                if (currentTimeMillis - lastClickTime > elapse) {
                    listener.onClick(v)
                    lastClickTime = currentTimeMillis
                }
            }
        })
    }
}
