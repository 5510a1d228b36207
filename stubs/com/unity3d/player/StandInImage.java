// Part of the Unity engine stand-in (see StandInEngine): the pixels of one capture, written as PNG.
package com.unity3d.player;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** An ARGB raster with rectangle fills and a plain PNG encoder (8-bit RGBA, no filtering). */
final class StandInImage {
    final int width;
    final int height;
    private final int[] pixels;

    StandInImage(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    void fill(int argb) {
        java.util.Arrays.fill(pixels, argb);
    }

    /** Fills [left, right) x [top, bottom), clipped to the image. */
    void fillRect(int left, int top, int right, int bottom, int argb) {
        int l = Math.max(0, left);
        int t = Math.max(0, top);
        int r = Math.min(width, right);
        int b = Math.min(height, bottom);
        for (int y = t; y < b; y++) {
            java.util.Arrays.fill(pixels, y * width + l, y * width + Math.max(l, r), argb);
        }
    }

    int pixel(int x, int y) {
        return pixels[y * width + x];
    }

    /** Writes the image to file as PNG, creating its folder. */
    void writePng(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            // Each PNG row starts with filter byte 0, which stays unset in row[0], and each ARGB
            // int is written as R, G, B, A bytes to match colour type 6 in the IHDR bytes below.
            byte[] row = new byte[1 + width * 4];
            for (int y = 0; y < height; y++) {
                int i = 1;
                for (int x = 0; x < width; x++) {
                    int p = pixels[y * width + x];
                    row[i++] = (byte) (p >> 16);
                    row[i++] = (byte) (p >> 8);
                    row[i++] = (byte) p;
                    row[i++] = (byte) (p >>> 24);
                }
                z.write(row);
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 6, 0, 0, 0});
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
        }
    }

    private static void chunk(OutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] name = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
        d.flush();
    }
}
