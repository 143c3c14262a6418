/*
 * Writes a bitmap as an image, encoded with the format and quality from a RenderConfig, and
 * returns where it went as a string, with the empty string meaning failure. On Android Q and
 * later, saveImage goes through MediaStore into Pictures; on earlier versions it falls back to
 * saveToLegacyStorage. saveToLegacyStorage writes a file under the doodle image directory that
 * AppDirs resolves and asks the media scanner to index it. saveToTempFile writes into the share
 * cache's temporary directory instead. In all three methods, any format other than JPEG gets the
 * PNG extension, and saveImage also gives it the PNG MIME type.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 统一管理涂鸦图片的保存逻辑（MediaStore / 旧存储）。
 */
public final class BitmapSaver {

    public static final ReentrantLock saveLock = new ReentrantLock();

    /**
     * 保存图片，自动根据系统版本选择 MediaStore 或旧存储。
     */
    public static String saveImage(Context context, Bitmap bitmap, RenderConfig config, String fileId) {
        Bitmap.CompressFormat format = config.format;
        int quality = config.quality;
        String mimeType = format == Bitmap.CompressFormat.JPEG ? "image/jpeg" : "image/png";
        String extension = format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png";
        String displayName = fileId + extension;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            values.put("mime_type", mimeType);
            values.put("relative_path", Environment.DIRECTORY_PICTURES);

            // The insert creates the MediaStore row before any bytes exist, and each later failure
            // deletes that row again so no empty entry is left behind.
            Uri uri = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return "";
            }

            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    context.getContentResolver().delete(uri, null, null);
                    return "";
                }
                boolean success = bitmap.compress(format, quality, out);
                if (!success) {
                    context.getContentResolver().delete(uri, null, null);
                    return "";
                }
                out.flush();
                // This is the path part of the content URI, not a file system path.
                return uri.getPath();
            } catch (IOException e) {
                // Errors during cleanup are swallowed so the caller still gets the empty string.
                try {
                    context.getContentResolver().delete(uri, null, null);
                } catch (Exception ignored) {
                }
                return "";
            }
        }
        return saveToLegacyStorage(context, bitmap, config, fileId);
    }

    /**
     * 将图片保存为临时分享文件。
     */
    public static String saveToTempFile(Context context, Bitmap bitmap, RenderConfig config, String fileId) {
        // Without a temporary directory nothing can be written, so the method fails early with the
        // empty string.
        File tempDir = ShareCache.getTempDir(context);
        if (tempDir == null) {
            return "";
        }

        Bitmap.CompressFormat format = config.format;
        int quality = config.quality;
        String extension = format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png";
        File file = new File(tempDir, fileId + extension);

        // Resources close in reverse order, the buffer before the file stream; the explicit flush
        // pushes buffered bytes to the file before success is reported.
        try (FileOutputStream fileOutput = new FileOutputStream(file);
             BufferedOutputStream output = new BufferedOutputStream(fileOutput, 8192)) {
            if (!bitmap.compress(format, quality, output)) {
                return "";
            }
            output.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public static String saveToLegacyStorage(Context context, Bitmap bitmap, RenderConfig config, String fileId) {
        int quality = config.quality;
        Bitmap.CompressFormat format = config.format;
        String extension = format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".png";
        // The name is fileId plus the extension; for example, fileId "a1" with JPEG gives "a1.jpg"
        // inside that directory.
        String filePath = AppDirs.getDirPath(context, "cctool/doodleImage") + File.separator + fileId + extension;
        File file = new File(filePath);

        try (FileOutputStream fileOutput = new FileOutputStream(file);
             BufferedOutputStream output = new BufferedOutputStream(fileOutput, 8192)) {
            if (!bitmap.compress(format, quality, output)) {
                return "";
            }
            output.flush();

            // saveImage only calls this method below Q, but the method is public, so this check
            // keeps a direct call on Q or later from starting a scan.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                MediaScannerConnection.scanFile(context, new String[]{filePath}, null, new ScanCompletedCallback());
            }

            return filePath;
        } catch (IOException e) {
            return "";
        }
    }
}
