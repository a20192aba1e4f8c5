/*
 * Gathers shared constants for the app: preference and extra key names, string flags for stored
 * booleans, font style codes, request and permission codes, and a storage directory path. A few
 * members are non-final statics, so any class can change them at run time and every later reader
 * sees the new value.
 */
package com.dorvidor.account.utility;

import android.os.Environment;

public class CommonKeys {
    public static final String Dummy_PROFILE_PIC = "https://www.eharmony.com/blog/wp-content/uploads/2010/04/eHarmony-Blog-profile-picture.jpg";

    public static final String ONE_TIME_PASS = "one_time_password";

    /**
     * In Java date format patterns, hh is the 12-hour clock and a appends the AM/PM marker, so
     * formatted times need that marker to be unambiguous.
     */
    public static final String DATE_FORMATE = "yyyy-MM-dd hh:mm:ss a";
    public static final String DATE = "date";

    /**
     * Not final, so a reassignment anywhere changes the code that every later caller uses.
     */
    public static int REQUEST_CODE_REGISTER = 2000;
    public static final String TUROIAL_SCREEN_VISIBLE = "tutorial_screen";
    public static final String ONE_TIME_PASS_SETTING_PR = "one_time_password_seeting";

    public static final String APP_NAME = "Account";


    public static String Language_key = "language_key";
    public static final String IS_LOGIN = "is_login";
    /**
     * Stored flags are compared as text, so this value must match exactly what was written.
     */
    public static final String IS_LOGIN_TRUE = "true";

    public static boolean user_commeis = false;

    public static final String DUMY_PRODUC_banner = "https://image.ibb.co/b2Go5T/online_shopping.jpg";
    public static final String USER_IS_LOGIN = "user_is_login";
    public static final String TRUE = "true";
    public static final String FALSE = "false";

    public static final String FONT_STYLE = "font_style";

    /**
     * Codes 1 to 7 are all distinct; a code outside that range matches none of them.
     */
    public static final int FONT_BOLD = 1;
    public static final int FONT_LIGHT = 2;
    public static final int FONT_MEDIUM = 3;
    public static final int FONT_REGULAR = 4;
    public static final int FONT_SEMIBOLD = 5;
    public static final int FONT_THIN = 6;
    public static final int FONT_DEFAULT = 7;

    public static final String FULL_IMAG_PATH = "full_img_path";
    public static final String KEY_UNIQUE = "uqineId";
    public final static int SUCCESS = 200;
    public static final int PERMISSION_CODE = 123;
    public static final String DIRECTORY_NAME = "AccelRetail";
    /**
     * Computed once when the class is first loaded, from the external storage root, and ends with
     * a slash so file names can be appended directly.
     */
    public static final String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/Account/";

}
