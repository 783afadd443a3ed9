/*
 * Stands in for the Aliyun player SDK (com.aliyun.player, not served here): the error passed to
 * OnErrorListener. Its callers read nothing from it.
 */
package com.aliyun.player.bean;

public class ErrorInfo {
}
