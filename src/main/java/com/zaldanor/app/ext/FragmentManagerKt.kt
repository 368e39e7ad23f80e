/*
 * Fragment helpers that either join a caller's transaction or open and commit their own with state
 * loss allowed, so several show, hide or replace steps can share one commit.
 */
package com.zaldanor.app.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.transact(
    transaction: FragmentTransaction? = null,
    block: FragmentTransaction.() -> Unit
) {
    // 防止重复开Transaction
    val ft = transaction ?: beginTransaction()
    ft.block()
    // Only a transaction opened here is committed; a passed-in one is left for its owner to
    // commit.
    if (transaction == null) {
        ft.commitAllowingStateLoss()
    }
}

/**
 * 显示fragment，如果尚未add，就先add
 * @param fragment 待显示的fragment
 * @param transaction 已有的Transaction，为空时新开并提交，防止重复开Transaction
 */
fun FragmentManager.show(
    @IdRes containerId: Int, fragment: Fragment, transaction: FragmentTransaction? = null
) {
    // A fragment with no manager is treated as not yet shown, so it is added and shown; an already
    // visible one is left alone.
    if (fragment.isHidden || fragment.fragmentManager == null) {
        transact(transaction) {
            if (!fragment.isAdded) {
                this.add(containerId, fragment)
            }
            show(fragment)
        }
    }
}

fun FragmentManager.hide(
    @IdRes containerId: Int, fragment: Fragment, transaction: FragmentTransaction? = null
) {
    if (!fragment.isHidden || fragment.fragmentManager == null) {
        transact(transaction) {
            if (!fragment.isAdded) {
                this.add(containerId, fragment)
            }
            hide(fragment)
        }
    }
}

fun FragmentManager.showAndHide(
    @IdRes containerId: Int, showFragment: Fragment, hideFragment: Fragment
) {
    beginTransaction().apply {
        show(containerId, showFragment, this)
        hide(containerId, hideFragment, this)
        commitAllowingStateLoss()
    }
}

fun FragmentManager.replace(
    @IdRes containerId: Int, fragment: Fragment, addToBackStack: Boolean = false
) {
    if (fragment == findFragmentById(containerId)) return
    transact {
        // A fragment still held by another manager is first removed there synchronously with
        // commitNow, so the replace below starts from a detached fragment.
        if (fragment.fragmentManager != this@replace) fragment.fragmentManager?.beginTransaction()
            ?.remove(fragment)?.commitNow()
        replace(containerId, fragment)
        show(fragment)
        if (addToBackStack) addToBackStack(null)
    }
}
