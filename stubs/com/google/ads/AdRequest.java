// Stand-in for the AdMob SDK's AdRequest (com.google.ads): a request that no server answers.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		NETWORK_ERROR
	}
}
