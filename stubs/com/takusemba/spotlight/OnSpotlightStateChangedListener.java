// Stand-in for Spotlight 1.x (com.takusemba:spotlight), which Maven Central does not serve:
// told when the whole coach-mark sequence starts and ends.
package com.takusemba.spotlight;

public interface OnSpotlightStateChangedListener {
    void onStarted();

    void onEnded();
}
