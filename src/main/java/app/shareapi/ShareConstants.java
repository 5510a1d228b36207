package app.shareapi;

/**
 * Folder names used when images are prepared for QQ sharing.
 */
public final class ShareConstants {
    /** Sub-folder of the app's external Images folder that shared images are copied into. */
    public static final String imageFolder = "qqshare";
    /** Folder (under external files or the cache) for scaled and compressed share images. */
    public static final String tempDirName = "tmp";

    private ShareConstants() {
    }
}
