package com.mirivex.generatedAPI.template;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every model: bindable properties, update binders, and the clone helpers the models use.
 * The models are Serializable themselves and write _created_at first in their writeObject.
 */
public abstract class APIModelBase<T> extends BaseObservable implements ViewBindable<T> {
    /**
     * Set when the instance is built, not when data arrives. cloneTo copies it, so a clone keeps
     * the source's time.
     */
    protected Date _created_at = new Date();

    public APIModelBase() {
    }

    public Date modelCreatedAt() {
        return _created_at;
    }

    /** Same rule as APIBase: a JSON boolean, or a number above zero for true. */
    protected Boolean parseBoolean(JSONObject json, String key) throws JSONException {
        // A missing key fails both calls and ends in JSONException.
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            // 1 and 5 give true, and 0 and -2 give false. A non-numeric string throws.
            return json.getInt(key) > 0;
        }
    }

    /**
     * A deep copy of one field value: immutable values are shared, dates and lists are copied,
     * and nested models are cloned.
     */
    @SuppressWarnings("unchecked")
    protected <V> V cloneField(V v) {
        if (v instanceof APIModelBase) {
            return (V) ((APIModelBase<?>) v).clone();
        }
        if (v instanceof Date) {
            return (V) new Date(((Date) v).getTime());
        }
        if (v instanceof List) {
            // The copy is always an ArrayList, whatever list type came in. Null items stay null.
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) v) {
                copy.add(item == null ? null : cloneField(item));
            }
            return (V) copy;
        }
        // Anything else, maps included, is returned as is and shared between copies.
        return v;
    }

    protected void cloneTo(Object target) {
        ((APIModelBase<?>) target)._created_at = cloneField(_created_at);
    }

    public abstract Map getJsonMap();

    public abstract T clone();
}
