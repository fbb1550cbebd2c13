/*
 * Copies a Retrofit response body into a file in 4 KB chunks. After each chunk it calls onProgress
 * with the running byte total. It ends with fielSuccess and the absolute path, or with fielOnFile
 * and the IOException if the body is null or opening, reading or writing fails. The streams are
 * closed in the finally block whichever way the copy ends.
 */
package com.application.liangketuya.utlis;

import com.application.liangketuya.net.HttpCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Writes downloaded response bodies to disk and reports progress through HttpCallBack.
 */
public class FileUtils {

    /**
     * Saves the body as filePath/fileName. Progress and size are in bytes (size -1 when the server
     * sends no length); the download is identified by position in every callback.
     */
    public static void writeFile2Disk(Response<ResponseBody> response, int position, String filePath,
                                      String fileName, HttpCallBack callBack) {
        File file = new File(filePath, fileName);
        InputStream is = null;
        OutputStream os = null;
        try {
            ResponseBody body = response.body();
            // A null body is turned into an IOException so it takes the same path as any other
            // failure and reaches fielOnFile.
            if (body == null) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            // Missing parent folders are created first, since FileOutputStream cannot open a file
            // in a folder that does not exist.
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long size = body.contentLength();
            long progress = 0;
            is = body.byteStream();
            os = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
                progress += len;
                // Called once per read, so a 10240-byte body read in full buffers reports 4096,
                // 8192 and 10240.
                callBack.onProgress(progress, position, size, fileName);
            }
            os.flush();
            callBack.fielSuccess(file.getAbsolutePath(), position);
        } catch (IOException e) {
            e.printStackTrace();
            callBack.fielOnFile(e, position);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
