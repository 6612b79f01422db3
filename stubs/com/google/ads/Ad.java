// Stand-in for the AdMob SDK's Ad (com.google.ads): an ad service is not rebuilt here, so no ad is ever shown.
package com.google.ads;

public interface Ad {
}
