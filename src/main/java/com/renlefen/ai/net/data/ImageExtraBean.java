/*
 * Response whose JSON "data" is a bare number, read as a Long id.
 */
package com.renlefen.ai.net.data;

import json.JsonField;

public final class ImageExtraBean extends GlobalBean {

    @JsonField("data")
    private Long id;

    public final Long getId() {
        return id;
    }

}
