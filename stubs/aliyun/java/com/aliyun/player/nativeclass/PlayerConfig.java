/*
 * Stands in for the Aliyun player SDK (com.aliyun.player, not served here): the player config.
 * The stand-in keeps no local cache, so the flag is only held.
 */
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    public boolean mEnableLocalCache = true;
}
