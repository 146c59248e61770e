// Stand-in for Spotlight 1.x (com.takusemba:spotlight), which Maven Central does not serve:
// told when one target of the sequence is shown and when it is left.
package com.takusemba.spotlight;

import com.takusemba.spotlight.target.Target;

public interface OnTargetStateChangedListener<T extends Target> {
    void onStarted(T target);

    void onEnded(T target);
}
