package com.zaldanor.app.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

interface IFragmentManager {

    fun getSupportFragmentManager(): FragmentManager

    /**
     * commit() applies the transaction asynchronously and throws if called after state is saved.
     */
    fun transact(block: FragmentTransaction.() -> Unit) {
        getSupportFragmentManager().beginTransaction().apply { block(this) }.commit()
    }

    /**
     * Returns null when no fragment with this id is attached.
     */
    fun findFragmentById(id: Int): Fragment? {
        return getSupportFragmentManager().findFragmentById(id)
    }

}
