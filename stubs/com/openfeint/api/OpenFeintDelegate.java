// Stand-in for the OpenFeint SDK's OpenFeintDelegate: the game passes an empty one.
package com.openfeint.api;

public abstract class OpenFeintDelegate {
}
