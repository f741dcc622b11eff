package com.startapp.sdk.adsbase;

/** Stand-in for StartApp's Ad, what a listener is told about (the SDK is not run here). */
public class Ad {
}
