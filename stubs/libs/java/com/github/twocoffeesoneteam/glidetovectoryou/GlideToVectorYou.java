/*
 * Stand-in for GlideToVectorYou (com.github.twocoffeesoneteam.glidetovectoryou), which no
 * registry serves. justLoadImage puts the image the Uri names into the ImageView: file, content
 * and android.resource Uris through ImageView.setImageURI, http(s) Uris downloaded on a
 * background thread and decoded as a bitmap (an image BitmapFactory cannot decode, such as SVG,
 * leaves the view as it was).
 */
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class GlideToVectorYou {

    private GlideToVectorYou() {
    }

    public static void justLoadImage(Activity activity, Uri uri, ImageView imageView) {
        // The view remembers the Uri it was last asked to show, so a late download for a recycled
        // row does not overwrite a newer image.
        imageView.setTag(uri);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            imageView.setImageURI(uri);
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = download(uri);
            if (bitmap == null) return;
            activity.runOnUiThread(() -> {
                if (uri.equals(imageView.getTag())) imageView.setImageBitmap(bitmap);
            });
        }).start();
    }

    private static Bitmap download(Uri uri) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                // Nothing is cached, so every call downloads the image again, unlike Glide, which
                // caches images in memory and on disk.
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
