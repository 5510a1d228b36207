// Stand-in for com.renlefen.create.unity.UnityListener from the Unity-built library (not served by
// any registry): the engine side implements it and registers it with UnityMessageBridge.
package com.renlefen.create.unity;

/** Receives the app's serialized commands (mobile to Unity 3D). */
public interface UnityListener {
    void m2u3d(byte[] protoBytes);
}
