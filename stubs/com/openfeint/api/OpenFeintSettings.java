// Stand-in for the OpenFeint SDK's OpenFeintSettings: the game's name, key, secret and id, which the
// stand-in OpenFeint has no server to send to.
package com.openfeint.api;

public class OpenFeintSettings {
	public OpenFeintSettings(String name, String key, String secret, String id) {
	}
}
