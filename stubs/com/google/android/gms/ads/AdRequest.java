package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest (the SDK is not run here). */
public class AdRequest {
    /** The stand-in's one error: no ad to fill the request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
