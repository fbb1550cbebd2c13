/* Stand-in for pdfviewpager (es.voghdev.pdfviewpager.library), which Maven Central doesn't serve here:
   holds the listener RemotePDFViewPager reports its download to. */
package es.voghdev.pdfviewpager.library.remote;

/** A file download. */
public interface DownloadFile {

    /** Hears how a download goes; called on the main thread. */
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
