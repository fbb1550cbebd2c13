/*
 * Passes a bare Version on to a RequestDataListen: each answer is turned back into a JSON string
 * for onSuccess with the constructor's requestCode, and failures go to error. With no code field
 * to inspect, errorMessage is never reached.
 */
package com.application.liangketuya.net;

import com.application.liangketuya.entity.Version;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the version request, whose answer is a bare Version without a BaseBean envelope.
 */
public class ObserverVersion implements Observer<Version> {

    private RequestDataListen listener;
    private int requestCode;

    public ObserverVersion(RequestDataListen listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Version version) {
        listener.onSuccess(new Gson().toJson(version), requestCode);
    }

    @Override
    public void onError(Throwable e) {
        listener.error(e);
    }

    @Override
    public void onComplete() {
    }
}
