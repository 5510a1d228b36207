// Stand-in for the Weibo SDK (io.github.sinaweibosdk:core): the image part of a share message.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageObject {
    /** The image as JPEG bytes. */
    public byte[] imageData;

    /** Stores the bitmap as JPEG at quality 85, as the SDK sends it. */
    public final void setImageData(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        this.imageData = out.toByteArray();
    }
}
