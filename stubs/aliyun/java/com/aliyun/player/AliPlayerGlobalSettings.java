/*
 * Stands in for the Aliyun player SDK (com.aliyun.player, not served here): global settings. The
 * stand-in plays through android.media.MediaPlayer, which keeps no local cache, so the cache
 * setting is accepted and has no effect.
 */
package com.aliyun.player;

public class AliPlayerGlobalSettings {

    public static void enableLocalCache(boolean enable, int maxBufferMemoryKB, String localCacheDir) {
    }
}
