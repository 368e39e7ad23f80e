/*
 * Caches one MutableLiveData of Resource per Class key and creates it on first request, so
 * repeated callers observe the same instance until clearObservable drops that key.
 */
package com.zaldanor.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zaldanor.base.model.Resource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseViewModel extends ViewModel {
    private Map<Class<?>,Object> map = new HashMap<>();
    public <T> MutableLiveData<Resource<T>> getObservable(Class<T> type){
        MutableLiveData<Resource<T>> liveData = (MutableLiveData<Resource<T>>)map.get(type);
        if(liveData == null){
            liveData = new MutableLiveData<>();
            map.put(type,liveData);
        }
        return liveData;
    }

    public void clearObservable(Class<?> type){
        map.remove(type);
    }

    /**
     * Shares the map and key with getObservable, so calling both with the same class returns the
     * same LiveData object.
     */
    public <T> MutableLiveData<Resource<List<T>>> getListObservable(Class<T> type){
        MutableLiveData<Resource<List<T>>> liveData = (MutableLiveData<Resource<List<T>>>)map.get(type);
        if(liveData == null){
            liveData = new MutableLiveData<>();
            map.put(type,liveData);
        }
        return liveData;
    }
}
