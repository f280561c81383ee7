/*
 * Holds shared OkHttp MediaType constants for JSON, ZIP, JPEG and Markdown request bodies, two of
 * them declaring UTF-8.
 */
package org.ta.easy.utils.net;

import okhttp3.MediaType;

public class ContentType extends CertUtils {

    public final static MediaType APPLICATION_JSON
            = MediaType.parse("application/json; charset=utf-8");
    public final static MediaType APPLICATION_ZIP
            = MediaType.parse("application/zip");
    public final static MediaType MEDIA_TYPE_IMAGE_JPEG
            = MediaType.parse("image/jpeg");
    public final static MediaType MEDIA_TYPE_TEXT_MARKDOWN
            = MediaType.parse("text/x-markdown; charset=utf-8");

}
