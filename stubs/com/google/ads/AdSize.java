package com.google.ads;

/** Stand-in for the AdMob SDK's banner size. */
public enum AdSize {
	BANNER
}
