package com.facebook.ads;

/** Stand-in for the Audience Network's ad type that listeners are handed. */
public interface Ad {
}
