// Stand-in for the Unity player library's com.unity3d.callback.UnityPlayerInjectEventCallback
// (the Unity-built library is not served by any registry).
package com.unity3d.callback;

/** Told each time the player has handled an injected input event. */
public interface UnityPlayerInjectEventCallback {
    void playerInjectEvent();
}
