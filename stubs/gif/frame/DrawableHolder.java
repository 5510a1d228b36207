// Stands in for Glide's GifFrameLoader.FrameCallback (package-private in the library): a drawable
// that shows the frames a GifFrameLoader delivers.
package gif.frame;

public interface DrawableHolder {
}
