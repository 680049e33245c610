/*
 * Moves bytes from network bodies and zip archives onto disk through one shared copy loop.
 * writeResponseBodyToDisk reports failure as false and closes both streams in its finally block,
 * while unzip lets IOException reach the caller.
 */
package com.galsalia.tupperwareapac.utils;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.ResponseBody;

/**
 * Writes downloaded files to disk and unpacks brochure archives.
 */
public class FileDownloadUtil {

    private static final int BUFFER_SIZE = 8192;

    private FileDownloadUtil() {
    }

    /**
     * Streams the body into the file at path. Returns false when reading or writing fails.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(path);
            // The copy runs until the body's stream ends; a failed read or write jumps to the
            // catch and returns false.
            copy(inputStream, outputStream);
            outputStream.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // close tolerates null, so this also runs when opening the output file failed before
            // both streams were set.
            close(inputStream);
            close(outputStream);
        }
    }

    /**
     * Unpacks every entry of the zip file into targetDirectory, keeping the archive's folders.
     */
    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
        try {
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {
                File file = new File(targetDirectory, entry.getName());
                String targetPath = targetDirectory.getCanonicalPath();
                String filePath = file.getCanonicalPath();
                // Canonical paths resolve ".." and links, so an entry such as "../x" that would
                // land outside targetDirectory stops the whole unzip with an IOException; entries
                // already written stay on disk.
                if (!filePath.equals(targetPath) && !filePath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Zip entry is outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Files may come before their folder entries, so the parent is created for each
                // file.
                file.getParentFile().mkdirs();
                OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    // The zip stream reads to the end of the current entry only, so this copies
                    // one file.
                    copy(zipInputStream, outputStream);
                } finally {
                    outputStream.close();
                }
            }
        } finally {
            zipInputStream.close();
        }
    }

    private static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Close failures are ignored since the data has already been written or given up on.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
