/* Stand-in for pdfviewpager (es.voghdev.pdfviewpager.library), which Maven Central doesn't serve here:
   the file name a downloaded PDF is stored under. */
package es.voghdev.pdfviewpager.library.util;

/** File helpers. */
public class FileUtil {

    /** The last path segment of the URL, e.g. "a.pdf" for "http://host/files/a.pdf". */
    public static String extractFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
