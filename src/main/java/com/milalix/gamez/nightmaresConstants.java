package com.milalix.gamez;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * Keys of the intent extras that moveToNext passes on, and the stored counter.
 */
public class nightmaresConstants {
    public static final String INTERSTITIAL_CLICK = "interstitial_click";
    public static final String NATIVE_CLICK = "native_click";

    private final SharedPreferences sp;

    public nightmaresConstants(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getCOUNTER() {
        return sp.getInt("COUNTER", 0);
    }
}
