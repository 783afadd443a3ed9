/*
 * Stands in for the Aliyun player SDK (com.aliyun.player, not served here): a data source given by
 * its URL.
 */
package com.aliyun.player.source;

public class UrlSource {

    private String mUri;

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }
}
