package com.facebook.ads;

/** Stand-in for Audience Network's Ad, what a listener is told about (the SDK is not run here). */
public interface Ad {
}
