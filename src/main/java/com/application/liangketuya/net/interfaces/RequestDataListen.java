/*
 * Callbacks for one network request: JSON and request code on success, a message, or a throwable.
 */
package com.application.liangketuya.net.interfaces;

/**
 * 网络请求数据成功后返回的接口
 */
public interface RequestDataListen {
    void onSuccess(String JsonResultData, int requestCode);
    void errorMessage(String message);
    void error(Throwable e);
}
