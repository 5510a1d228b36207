/*
 * Immutable value for one media item, holding its pixel size, whether it is a video and its cover
 * URL, with value equality over all four fields.
 */
package app.ui2;

import java.util.Objects;

public final class MediaTag {
    public final int width;
    public final int height;
    public final boolean isVideo;
    public final String videoCoverUrl;

    /**
     * videoCoverUrl comes before isVideo in the parameters, the reverse of the field order.
     */
    public MediaTag(int width, int height, String videoCoverUrl, boolean isVideo) {
        this.width = width;
        this.height = height;
        this.isVideo = isVideo;
        this.videoCoverUrl = videoCoverUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTag)) {
            return false;
        }
        MediaTag mediaTag = (MediaTag) obj;
        return this.width == mediaTag.width && this.height == mediaTag.height && this.isVideo == mediaTag.isVideo && Objects.equals(this.videoCoverUrl, mediaTag.videoCoverUrl);
    }

    @Override
    public final int hashCode() {
        // Example: width 2, height 3 and isVideo true give ((2*31+3)*31+1)*31 = 62496, to which
        // the URL's hash code is added.
        int result = ((this.width * 31) + this.height) * 31;
        int videoFlag = this.isVideo ? 1 : 0;
        return this.videoCoverUrl.hashCode() + ((result + videoFlag) * 31);
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        boolean isVideo = this.isVideo;
        String videoCoverUrl = this.videoCoverUrl;
        // The text is labelled TagBean, not MediaTag.
        StringBuilder sb = new StringBuilder("TagBean(width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", isVideo=");
        sb.append(isVideo);
        sb.append(", videoCoverUrl=");
        sb.append(videoCoverUrl);
        sb.append(")");
        return sb.toString();
    }
}
