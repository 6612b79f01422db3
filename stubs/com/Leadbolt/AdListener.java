// Stand-in for the Leadbolt SDK's AdListener: the callbacks the game implements.
package com.Leadbolt;

public interface AdListener {
	void onAdLoaded();

	void onAdClicked();

	void onAdClosed();

	void onAdCompleted();
}
