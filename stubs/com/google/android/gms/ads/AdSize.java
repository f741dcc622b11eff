package com.google.android.gms.ads;

/** Stand-in for AdMob's AdSize (the SDK is not run here). */
public class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
