/*
 * Runs the network layer against the test server. Each API outcome handed to MyObserver becomes
 * one listener call, and HttpDownFileUtil writes downloads to the cache directory and reports them
 * through HttpCallBack. One Recorder implements both listener interfaces and logs each callback as
 * a string. The tests wait with waitFor until the expected number of entries exists, then compare
 * the entries by index in arrival order.
 */
package com.application.liangketuya.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.net.interfaces.RequestDataListen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The data layer the screens rest on: MyObserver's outcomes and downloads.
 */
public class NetDataTest extends AppTest {

    /** Records each callback as "requestCode:kind:text". */
    private static class Recorder implements RequestDataListen, HttpCallBack {
        /**
         * Appended in callback order; tests read it by index only after waitFor has seen the
         * expected count.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(String json, int requestCode) {
            calls.add(requestCode + ":success:" + json);
        }

        @Override
        public void errorMessage(String msg) {
            calls.add("errorMessage:" + msg);
        }

        @Override
        public void error(Throwable e) {
            calls.add("error:" + e.getMessage());
        }

        @Override
        public void fielSuccess(String path, int notifyId) {
            calls.add(notifyId + ":file:" + path);
        }

        @Override
        public void fielOnFile(Throwable e, int notiFyId) {
            calls.add(notiFyId + ":fileError");
        }

        /**
         * Progress ticks are deliberately not recorded, so a finished download adds exactly one
         * entry.
         */
        @Override
        public void onProgress(long progress, int position, long size, String fileName) {
        }
    }

    @Test
    public void myObserverHandsOnDataMessageOrHttpError() {
        Recorder recorder = new Recorder();
        // The request code given to MyObserver comes back as the entry's prefix, which shows which
        // call produced each result.
        ApiMethods.courseType(new MyObserver<>(recorder, 1));
        waitFor(() -> recorder.calls.size() == 1);
        assertTrue(recorder.calls.get(0), recorder.calls.get(0).startsWith("1:success:[{"));
        assertTrue(recorder.calls.get(0).contains("\"typeId\":\"14001\""));

        // A failure message from the server arrives through errorMessage without any request code,
        // while the HTTP 401 for userInfo reaches error with the exception text.
        ApiMethods.forgetPwd("13900000009", "000000", "secret", new MyObserver<>(recorder, 2));
        waitFor(() -> recorder.calls.size() == 2);
        assertEquals("errorMessage:该手机号未注册", recorder.calls.get(1));

        ApiMethods.userInfo(new MyObserver<>(recorder, 3));
        waitFor(() -> recorder.calls.size() == 3);
        assertTrue(recorder.calls.get(2), recorder.calls.get(2).startsWith("error:HTTP 401"));
    }

    @Test
    public void downloadWritesTheFileAndNothingAfterItsCancel() {
        Recorder recorder = new Recorder();
        String dir = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        String url = server.baseUrl() + "files/banner/carousel1.png";
        HttpDownFileUtil.startFileDown(url, dir, 7, "first.png", recorder);
        waitFor(() -> !recorder.calls.isEmpty());
        assertEquals("7:file:" + dir + File.separator + "first.png", recorder.calls.get(0));
        assertTrue(new File(dir, "first.png").length() > 0);

        HttpDownFileUtil.startFileDown(url, dir, 8, "second.png", recorder);
        // Cancelling right after the second download starts must stop it from reporting success or
        // creating second.png; the wait only lets one second of wall time pass so that a late
        // callback would have shown up.
        HttpDownFileUtil.cancalReeponse();
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(recorder.calls.toString(), recorder.calls.toString().contains("8:file:"));
        assertFalse(new File(dir, "second.png").exists());

        // A third download still completes, so cancelling does not leave the utility unable to
        // start new downloads.
        HttpDownFileUtil.startFileDown(url, dir, 9, "third.png", recorder);
        waitFor(() -> recorder.calls.toString().contains("9:file:"));
    }
}
