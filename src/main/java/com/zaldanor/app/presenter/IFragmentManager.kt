/*
 * Gives implementers a FragmentManager and helpers that build and commit a transaction from a
 * lambda or look up a fragment by its id.
 */
package com.zaldanor.app.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

interface IFragmentManager {

    val supportFragmentManager: FragmentManager

    fun transact(block: FragmentTransaction.() -> Unit) {
        // commit() only schedules the transaction, so the fragments are not added or replaced
        // until the manager runs its pending work.
        supportFragmentManager.beginTransaction().apply { block(this) }.commit()
    }

    fun findFragmentById(id: Int): Fragment? {
        return supportFragmentManager.findFragmentById(id)
    }

}
