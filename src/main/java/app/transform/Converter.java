package app.transform;

import app.options.LoadOptions;

import app.resource.ResourceHandle;

public interface Converter {
    /**
     * Implementations map one resource handle to another using the given options.
     */
    ResourceHandle convert(ResourceHandle resource, LoadOptions options);
}
