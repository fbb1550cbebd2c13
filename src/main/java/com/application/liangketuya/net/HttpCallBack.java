/*
 * Receives a download's saved path, its failure, and progress updates, each tagged by id.
 */
package com.application.liangketuya.net;

public interface HttpCallBack {

    public void fielSuccess(String path, int notifyId);

    public void fielOnFile(Throwable e, int notiFyId);

    public void onProgress(long progress, int position, long size, String fileName);
}
