/*
 * Relays byte-array messages between the app and a Unity side through one process-wide instance.
 * Outgoing bytes go to the registered UnityListener through sendToUnity. Incoming bytes arrive at
 * u3d2m, are printed and are handed to the MessageCallback. Either direction silently drops the
 * message when its receiver is unset, and registering again replaces the previous receiver.
 */
package com.selratec.tools.bridge;

import com.google.protobuf.InvalidProtocolBufferException;
import com.renlefen.create.unity.UnityListener;

import java.util.Arrays;

public class UnityMessageBridge {
    private UnityListener m2u3dListener;
    MessageCallback messageCallback;
    private static UnityMessageBridge instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized UnityMessageBridge getInstance() {
        if (instance == null)  instance = new UnityMessageBridge();
        return instance;
    }

    public void registerCallback(UnityListener callback) {
        System.out.println("Register Unity m2u3d listener!!!");
        m2u3dListener = callback;
    }

    public void sendToUnity(byte[] protoBytes) {
        if (m2u3dListener != null) {
            m2u3dListener.m2u3d(protoBytes);
        }
    }

    public void u3d2m(byte[] protoBytes) throws InvalidProtocolBufferException {
        System.out.println("Get Unity To Mobile Message:" + Arrays.toString(protoBytes) + "!!!");
        if (messageCallback != null) {
            messageCallback.u3d2m(protoBytes);
        }
    }

    public static void setBridgeMessageCallback(MessageCallback messageCallback) {
        getInstance().messageCallback = messageCallback;
    }

    public interface MessageCallback {
        void u3d2m(byte[] protoBytes) throws InvalidProtocolBufferException;
    }
}
