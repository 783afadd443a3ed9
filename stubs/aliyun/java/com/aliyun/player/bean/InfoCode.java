/*
 * Stands in for the Aliyun player SDK (com.aliyun.player, not served here): the kinds of info
 * event, only the two the stand-in reports.
 */
package com.aliyun.player.bean;

public enum InfoCode {
    /** extraValue: playback position in ms. */
    CurrentPosition,
    /** extraValue: buffered position in ms. */
    BufferedPosition
}
