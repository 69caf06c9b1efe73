package com.unity3d.player;

import android.app.Activity;

/** Stand-in for Unity's player: the host sets the game's activity. */
public class UnityPlayer {
	public static Activity currentActivity;
}
