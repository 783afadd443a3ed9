/*
 * Stands in for ucrop (com.yalantis.ucrop, not served here). There is no crop screen: start()
 * copies the source image to the destination Uri as it is and hands the fragment the result a
 * finished crop screen would return (RESULT_OK with the output Uri, or ucrop's error result).
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {

    // ucrop's result keys and error code, which PictureSelector reads (its config.Crop).
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    private static final int RESULT_ERROR = 96;

    private final Uri mSource;
    private final Uri mDestination;

    private UCrop(Uri source, Uri destination) {
        mSource = source;
        mDestination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    /**
     * Not kept: there is no crop screen to load images into.
     */
    public void setImageEngine(UCropImageEngine engine) {
    }

    /**
     * Not kept: there is no crop screen to apply the options.
     */
    public UCrop withOptions(Options options) {
        return this;
    }

    /**
     * Copies the image, then posts the result to the fragment on the main thread, as it would
     * arrive when a crop screen started for it with requestCode finishes.
     */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode;
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = resolver.openInputStream(mSource);
             OutputStream out = resolver.openOutputStream(mDestination)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            result.putExtra(EXTRA_OUTPUT_URI, mDestination);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            result.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }

    public static class Options {

        /**
         * Not applied: the image is passed on uncropped.
         */
        public void withAspectRatio(float x, float y) {
        }

        public void setHideBottomControls(boolean hide) {
        }
    }
}
