package com.application.liangketuya.net;

import com.application.liangketuya.base.BaseBean;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for BaseBean answers: code 0 hands the data on as JSON, other codes hand on msg, and
 * transport or HTTP failures hand on the Throwable.
 */
public class MyObserver<T> implements Observer<BaseBean<T>> {

    private RequestDataListen listener;
    private int requestCode;

    /**
     * requestCode is handed back unchanged so one listener can tell its requests apart.
     */
    public MyObserver(RequestDataListen listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseBean<T> bean) {
        // Only code 0 is success; any other code goes to errorMessage even if data is present.
        if (bean.getCode() == 0) {
            // data is re-serialized, so numbers arrive as doubles ("12.0") and strings quoted.
            listener.onSuccess(new Gson().toJson(bean.getData()), requestCode);
        } else {
            // msg is passed on as received, null included.
            listener.errorMessage(bean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // HTTP status failures and network failures both arrive here; a failure never reaches
        // errorMessage.
        listener.error(e);
    }

    @Override
    public void onComplete() {
    }
}
