/*
 * Wraps an ErrorCodes value so it can be compared by numeric code and shown to users. Equality
 * accepts another ErrorCode, an Integer or an ErrorCodes value, while the title and message are
 * looked up as app string resources named by lowercased identifiers, falling back to the key
 * itself.
 */
package com.zaldanor.base.server;

import android.content.res.Resources;

import com.zaldanor.base.BaseApplication;
import com.mirivex.generatedAPI.api.ErrorCodes;

import java.io.Serializable;

public class ErrorCode implements Serializable {

	private final ErrorCodes error;

	public ErrorCode(ErrorCodes error) {
		this.error = error;
	}

	public int getCode() {
		return error.value;
	}

	public boolean match(ErrorCode errorCode) {
		// Two wrappers match when their numeric values agree, even if the wrapped constants
		// differ.
		return errorCode.getCode() == getCode();
	}

	public boolean match(Integer code) {
		return getCode() == code;
	}

	public boolean match(ErrorCodes error) {
		return this.error != null && this.error.equals(error);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ErrorCode) {
			return match((ErrorCode) obj);
		} else if (obj instanceof Integer) {
			return match((Integer) obj);
		} else if (obj instanceof ErrorCodes) {
			return match((ErrorCodes) obj);
		} else {
			return false;
		}
	}

	public String getTitle() {
		// The resource name is the lowercased title, so a title "Network" looks up the string
		// resource "network".
		String key = error.title.toLowerCase();
		return getAppString(key);
	}

	public String getMessage() {
		String key = error.name().toLowerCase();
		return getAppString(key);
	}

	/**
	 * getIdentifier returns 0 when no string has that name, and getText then returns the null
	 * default, so the raw key is returned instead of failing.
	 */
	private String getAppString(String key) {
		Resources resources = BaseApplication.getInstance().getResources();
		CharSequence text = resources.getText(resources.getIdentifier(key, "string",
				BaseApplication.getInstance().getPackageName()), null);
		if (text != null) {
			return text.toString();
		} else {
			return key;
		}
	}
}
