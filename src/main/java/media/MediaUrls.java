package media;

import java.util.Locale;

/**
 * Tells media URLs in rich text apart by their file extension.
 */
public final class MediaUrls {
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".mov", ".m4v", ".3gp", ".webm", ".mkv", ".avi", ".flv", ".m3u8"};

    private MediaUrls() {
    }

    /** True when the path part of url (query and fragment ignored) ends in a video extension. */
    public static boolean isVideo(String url) {
        if (url == null) return false;
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        path = path.toLowerCase(Locale.ROOT);
        for (String extension : VIDEO_EXTENSIONS) {
            if (path.endsWith(extension)) return true;
        }
        return false;
    }
}
