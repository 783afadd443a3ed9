/*
 * Shows short toasts through BaseApplication.baseApplication, so callers pass no Context.
 */
package com.garreza.south.util

import android.widget.Toast

import com.garreza.south.BaseApplication

object ToastUtil {

    fun show(msg: String) {
        Toast.makeText(BaseApplication.baseApplication, msg, Toast.LENGTH_SHORT).show()
    }
}
