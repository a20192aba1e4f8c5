// Stand-in for the common module's Validation helper (com.commonmodule.mi.utils), which isn't
// served; only what this app calls.
package com.commonmodule.mi.utils;

public class Validation {

    /**
     * True when value is not null and has some text other than blanks.
     */
    public static boolean isRequiredField(String value) {
        return value != null && value.trim().length() > 0;
    }
}
