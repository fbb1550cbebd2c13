/*
 * Passes a bare Login on to a RequestDataListen: each answer becomes a JSON string handed to
 * onSuccess with the requestCode from the constructor, and failures go to error. There is no code
 * field to check, so errorMessage is never called.
 */
package com.application.liangketuya.net;

import com.application.liangketuya.entity.Login;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the token request, whose answer is a bare Login without a BaseBean envelope.
 */
public class MyObserverLogin implements Observer<Login> {

    private RequestDataListen listener;
    private int requestCode;

    public MyObserverLogin(RequestDataListen listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Login login) {
        // Turned back into JSON so the listener parses this answer the same way as MyObserver's
        // output.
        listener.onSuccess(new Gson().toJson(login), requestCode);
    }

    @Override
    public void onError(Throwable e) {
        listener.error(e);
    }

    @Override
    public void onComplete() {
    }
}
