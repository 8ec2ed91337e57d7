package com.robot.base.util.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩（Luban 的本地精简版）。
 * A source is a content:// Uri or a file path; it is reported as that Uri string or that path.
 * Sources up to ignoreBy KB are passed on as they are (a content Uri is copied into the cache dir);
 * larger ones are scaled down by a power of two to at most 1280 px on the long side and written as
 * JPEG into the cache dir under the renamed name. Compression runs on a worker thread; the listener
 * is called on the main thread, once per source.
 */
public class Luban {

    private final Context context;
    private final List<Uri> sources = new ArrayList<>();
    private int ignoreBy = 100;
    private OnRenameListener renameListener;
    private OnNewCompressListener compressListener;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<Uri> uris) {
        sources.addAll(uris);
        return this;
    }

    /** size in KB at or below which a source is not compressed */
    public Luban ignoreBy(int size) {
        ignoreBy = size;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        renameListener = listener;
        return this;
    }

    public Luban setCompressListener(OnNewCompressListener listener) {
        compressListener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(compressListener::onStart);
        new Thread(() -> {
            for (Uri uri : sources) {
                boolean content = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
                String source = content ? uri.toString() : uri.getPath();
                try {
                    File file = compress(uri, content, source);
                    main.post(() -> compressListener.onSuccess(source, file));
                } catch (Exception e) {
                    main.post(() -> compressListener.onError(source, e));
                }
            }
        }).start();
    }

    private File compress(Uri uri, boolean content, String source) throws IOException {
        byte[] bytes;
        try (InputStream in = content ? context.getContentResolver().openInputStream(uri) : new FileInputStream(source)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
            bytes = buffer.toByteArray();
        }
        if (bytes.length <= ignoreBy * 1024L && !content) {
            return new File(source);
        }
        File out = new File(context.getCacheDir(), renameListener.rename(source));
        try (OutputStream os = new FileOutputStream(out)) {
            if (bytes.length <= ignoreBy * 1024L) {
                os.write(bytes);
                return out;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            bitmap.recycle();
        }
        return out;
    }
}
