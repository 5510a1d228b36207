// Stand-in for the app's server (the API its ApiClient calls): the pictures it serves. Catalogue
// covers are drawn here; a generation result is the uploaded pose image put through a plain
// per-style transform.
package server;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Images {
    private Images() {
    }

    /** A two-colour gradient whose colours come from key. */
    static byte[] placeholder(String key, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        int hash = key.hashCode();
        Color top = Color.getHSBColor((hash & 0xFF) / 255f, 0.45f, 0.95f);
        Color bottom = Color.getHSBColor(((hash >> 8) & 0xFF) / 255f, 0.6f, 0.55f);
        g.setPaint(new GradientPaint(0, 0, top, 0, height, bottom));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(255, 255, 255, 90));
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int d = Math.min(width, height) / 2;
        g.fillOval((width - d) / 2, (height - d) / 2, d, d);
        g.dispose();
        return png(image);
    }

    /**
     * The pose image scaled to width x height (its own size when those are 0) and recoloured:
     * "Mono" gives grey, "Vivid" inverts, anything else a warm sepia. Null when it isn't an image.
     */
    static byte[] stylize(byte[] source, String style, int width, int height) {
        BufferedImage in = read(source);
        if (in == null) {
            return null;
        }
        int w = width > 0 ? width : in.getWidth();
        int h = height > 0 ? height : in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(in, 0, 0, w, h, null);
        g.dispose();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = out.getRGB(x, y);
                int r = (rgb >> 16) & 0xFF, gr = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
                int grey = (r * 30 + gr * 59 + b * 11) / 100;
                int nr, ng, nb;
                if ("Mono".equals(style)) {
                    nr = ng = nb = grey;
                } else if ("Vivid".equals(style)) {
                    nr = 255 - r;
                    ng = 255 - gr;
                    nb = 255 - b;
                } else {
                    nr = Math.min(255, grey + 40);
                    ng = Math.min(255, grey + 20);
                    nb = grey;
                }
                out.setRGB(x, y, (nr << 16) | (ng << 8) | nb);
            }
        }
        return png(out);
    }

    /** The image at factor times its size, at most 4096 a side. Null when it isn't an image. */
    static byte[] scale(byte[] source, int factor) {
        BufferedImage in = read(source);
        if (in == null) {
            return null;
        }
        double f = Math.min(factor, 4096.0 / Math.max(in.getWidth(), in.getHeight()));
        int w = Math.max(1, (int) Math.round(in.getWidth() * f));
        int h = Math.max(1, (int) Math.round(in.getHeight() * f));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(in, 0, 0, w, h, null);
        g.dispose();
        return png(out);
    }

    static int[] size(byte[] image) {
        BufferedImage in = read(image);
        return in == null ? new int[]{0, 0} : new int[]{in.getWidth(), in.getHeight()};
    }

    static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    private static BufferedImage read(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
