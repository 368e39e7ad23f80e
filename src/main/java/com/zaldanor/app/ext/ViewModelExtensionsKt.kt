/*
 * Extension functions on BaseViewModel that feed Rx stream results into a holder looked up by
 * class through getObservable(clazz), and let a lifecycle owner react to that holder. subscribe
 * and mapSubscribe write into the holder, while the observe variants read it back through
 * ResponseUtil, so both sides must pass the same class.
 */
package com.zaldanor.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.zaldanor.app.common.util.data.ResponseHandler
import com.zaldanor.app.common.util.data.ResponseUtil
import com.zaldanor.base.model.Resource
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.mirivex.generatedAPI.template.APIBase
import com.mirivex.generatedAPI.template.APIDefinition

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

fun <T> BaseViewModel.subscribe(
    clazz:Class<T>,
    observable: Observable<Resource<T>>,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Disposable where T:APIBase, T:APIDefinition{
    return observable.subscribe({
        // success runs before the holder is updated and only when data is non-null, yet a Resource
        // with null data is still stored.
        it.data?.run {
            success(this)
        }
        getObservable(clazz).value = it
    },{
        // The caller's error callback runs first; the holder then gets ErrorHandler's result, so
        // observers also see the failure.
        error(it)
        getObservable(clazz).value = ErrorHandler.handleError(it)
    })
}

fun <T> BaseViewModel.mapSubscribe(
    clazz:Class<T>,
    observable: Observable<T>,
    success: (T) -> Unit = {},
    error: (Throwable) -> Unit = {}
): Disposable where T:APIBase, T:APIDefinition{
    // Each emitted value is wrapped as a success Resource; stream errors still reach subscribe's
    // error branch.
    return subscribe(clazz,observable.map { Resource.success(it)},success,error)
}

fun <T> BaseViewModel.observe(
    owner:LifecycleOwner,
    clazz:Class<T>,
    success: (T) -> Unit,
    error: (Throwable) -> Unit
) where T:APIBase, T:APIDefinition
{
    getObservable(clazz).observe(owner,Observer {
        ResponseUtil.handleResult(it,object: ResponseHandler<T> {
            // Loading results are ignored.
            override fun loading(data: T?) {
            }

            override fun success(data: T?) {
                // A null payload is dropped without calling success.
                data?.let {
                    success(it)
                }
            }

            override fun error(e: Throwable?) {
                e?.let {
                    error(it)
                }
            }
        })
    })
}

fun <T> BaseViewModel.observe(
    owner:LifecycleOwner,
    clazz:Class<T>,
    success: (T) -> Unit
) where T:APIBase, T:APIDefinition {
    // Errors are discarded.
    observe(owner,clazz,success,{})
}

fun <T> BaseViewModel.defaultObserve(
    owner:LifecycleOwner,
    clazz:Class<T>,
    success: (T) -> Unit
) where T:APIBase, T:APIDefinition{
    // Errors go to ResponseUtil.handleError rather than to a caller callback.
    observe(owner,clazz,success,{
        ResponseUtil.handleError(it)
    })

}
