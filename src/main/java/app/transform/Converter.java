/*
 * Converts a Glide Resource into another Resource, given the load Options.
 */
package app.transform;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Converter {
    Resource convert(Resource resource, Options options);
}
