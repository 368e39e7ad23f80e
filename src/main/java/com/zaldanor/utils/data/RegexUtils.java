package com.zaldanor.utils.data;

import android.util.Patterns;

public final class RegexUtils {

    private RegexUtils() {
    }

    /** Null or empty is not an email. */
    public static boolean isEmail(CharSequence input) {
        return input != null && input.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }
}
