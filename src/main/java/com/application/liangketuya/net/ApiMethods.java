/*
 * Static entry points for the app's backend calls. Each method takes an Observable from a Retrofit
 * service and passes it, with the caller's observer, to one of three subscribe helpers. The
 * helpers run the request on the IO scheduler and deliver results on the Android main thread.
 * login uses RetrofitClientLogin and a MyObserverLogin receiving Login, and version uses
 * ObserverVersion. Every other request method uses RetrofitClient with a MyObserver receiving
 * BaseBean<Object>. Methods needing authorization build the header from AppUtils.getToken
 * themselves, except courseDetail.
 */
package com.application.liangketuya.net;

import com.application.liangketuya.base.BaseBean;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.utlis.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * description ：管理API接口
 */
public class ApiMethods {
    /**
     * @param observable Observable<Login>
     * @param observer   MyObserverLogin
     * @function 封装线程管理和订阅的过程
     */
    public static void ApiSubscribeLogin(Observable<Login> observable, MyObserverLogin observer) {
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) makes
        // the observer's callbacks run on the UI thread so it may update views. unsubscribeOn(io)
        // keeps disposal off the main thread too. Nothing is returned, so cancelling is only
        // possible through the Disposable the observer gets in onSubscribe.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same scheduling as ApiSubscribeLogin, for the BaseBean<Object> responses most methods here
     * return; the observer has to convert the Object payload itself.
     */
    public static void ApiSubscribe(Observable<BaseBean<Object>> observable, MyObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Takes a raw Observable so the Observable<Version> from the version endpoint can be passed;
     * scheduling matches the other two helpers.
     */
    public static void ApiSubscribeVersion(Observable observable, ObserverVersion observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Returns the upper-case MD5 hex that AuthHandler.sign computes over the entries sorted by
     * key; entries with null values are skipped, and the result is null if hashing throws.
     */
    public static String getHeadParems(HashMap<String, String> parems) {
        return new AuthHandler().sign(parems);
    }

    /**
     * token
     */

    public static void login(HashMap<String, String> parmas, MyObserverLogin mMyObserver) {
        // The service sends parmas as a query map marked encoded, so Retrofit does not escape them
        // and values with reserved characters must be URL-encoded by the caller.
        ApiSubscribeLogin(RetrofitClientLogin.getIntancesApiService().login(parmas), mMyObserver);
    }

    /**
     * 用户信息
     */

    public static void userInfo(MyObserver mMyObserver) {
        // The token is read when this method runs and appended after "Bearer "; every method below
        // that builds the header does the same, so a newly saved token applies from the next call
        // on.
        ApiSubscribe(RetrofitClient.getIntancesApiService().userInfo("Bearer " + AppUtils.getToken()), mMyObserver);
    }

    /**
     * 注销
     */
    public static void cancellation(String pwd, MyObserver mMyObserver) {
        // pwd travels as a query parameter of the POST, alongside the bearer header.
        ApiSubscribe(RetrofitClient.getIntancesApiService().cancellation("Bearer " + AppUtils.getToken(), pwd), mMyObserver);
    }

    /**
     * 验证码
     */
    public static void sending(String phone, MyObserver mMyObserver) {
        // Needs no token; the code the SMS delivers is what calidation, register and forgetPwd
        // later take as code.
        ApiSubscribe(RetrofitClient.getIntancesApiService().sending(phone), mMyObserver);
    }

    /**
     * 忘记密码
     */
    public static void forgetPwd(String phone, String code, String pwd, MyObserver mMyObserver) {
        // pwd reaches the service as the newPwd query parameter.
        ApiSubscribe(RetrofitClient.getIntancesApiService().forgetPwd(phone, code, pwd), mMyObserver);
    }

    /**
     * 校验验证码
     */
    public static void calidation(String phone, String code, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().calidation(phone, code), mMyObserver);
    }

    /**
     * 更新用户信息
     */
    public static void updateUser(HashMap<String, String> map, MyObserver mMyObserver) {
        // Each map entry becomes its own query parameter of the POST; unlike login, Retrofit
        // encodes these keys and values.
        ApiSubscribe(RetrofitClient.getIntancesApiService().updateUser("Bearer " + AppUtils.getToken(), map), mMyObserver);
    }

    /**
     * 注册
     */
    public static void register(String phone, String code, String pwd, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().register(phone, code, pwd), mMyObserver);
    }

    /**
     * 广告位数据（banner）
     */
    public static void advData(MyObserver mMyObserver, String spaceCode) {
        // The observer comes first in this signature, unlike every other method here, where it is
        // last.
        ApiSubscribe(RetrofitClient.getIntancesApiService().advData(spaceCode), mMyObserver);
    }

    /**
     * 置顶文章
     */
    public static void topArticle(MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().topArticle(), mMyObserver);
    }

    /**
     * 最新文章
     */
    public static void latelyArticle(MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().latelyArticle(), mMyObserver);
    }


    /**
     * 文章详情
     */
    public static void articleId(String id, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().articleId(id), mMyObserver);
    }

    /**
     * 文章分页查询
     */
    public static void articlePage(int page, int limit, String articleType, MyObserver mMyObserver) {
        // page, limit and articleType go out as the query parameters current, size and
        // atticleType, the names ApiService declares.
        ApiSubscribe(RetrofitClient.getIntancesApiService().articlePage(page, limit, articleType), mMyObserver);
    }

    // --------------课程分类--------------------------------//
    public static void courseType(MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().courseType(), mMyObserver);
    }

    /**
     * Retrofit leaves out a query parameter whose value is null, so callers pass null for filters
     * they do not use; with all seven null the request carries no filter.
     */
    public static void courseList(String courseCity, String courseYear, String taughtWayType, String typeId, String testPoint, String classType, String selMsg, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().courseList(courseCity, courseYear, taughtWayType, typeId, testPoint, classType, selMsg), mMyObserver);
    }

    /**
     * Adds boutiqueFlag, recommendFlag and the page number current to courseList's filters. All
     * but current are Strings, so the argument order must match ApiService.coursePage exactly or
     * values land in the wrong parameters unnoticed.
     */
    public static void coursePage(String courseCity, String courseYear, String taughtWayType, String typeId, String testPoint, String classType, String selMsg, String boutiqueFlag, String recommendFlag, int current, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().coursePage(courseCity, courseYear, taughtWayType, typeId, testPoint, classType, selMsg, boutiqueFlag, recommendFlag, current), mMyObserver);
    }

    /**
     * This and the next two methods call the same list endpoint as courseList with a single
     * filter, which equals courseList with the other filters null.
     */
    public static void courseListBoutique(String boutiqueFlag, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().courseListBoutique(boutiqueFlag), mMyObserver);
    }

    public static void courseListRecommendFlag(String recommendFlag, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().courseListRecommendFlag(recommendFlag), mMyObserver);
    }

    public static void courseListType(String typeId, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().courseListType(typeId), mMyObserver);
    }

    /**
     * The caller supplies the whole Authorization value and nothing is prepended here, so any
     * "Bearer " prefix must already be in it.
     */
    public static void courseDetail(String authorization, String courseId, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().courseDetail(authorization, courseId), mMyObserver);
    }

    public static void coursePlan(String courseId, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().coursePlan(courseId), mMyObserver);
    }

    public static void myCoursePlan(String orderId, String courseId, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().myCoursePlan("Bearer " + AppUtils.getToken(), orderId, courseId), mMyObserver);
    }

    public static void courseAppraiseCount(String courseId, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().courseAppraiseCount(courseId), mMyObserver);
    }

    // 校区 -----------------------------//
    public static void schoolHost(MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().schoolHost(), mMyObserver);
    }

    public static void schoolList(String schoolName, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().schoolList(schoolName), mMyObserver);
    }

    /**
     * longitude comes before latitude, as in ApiService; both are doubles, so swapping them still
     * compiles and sends the wrong coordinates.
     */
    public static void schoolMindistance(double longitude, double latitude, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().schoolMindistance(longitude, latitude), mMyObserver);
    }

    // 收藏
    public static void collection(String dataId, String type, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().collection("Bearer " + AppUtils.getToken(), dataId, type), mMyObserver);
    }

    public static void collectionList(int page, int limit, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().collectionList("Bearer " + AppUtils.getToken(), page, limit), mMyObserver);
    }

    // 取消收藏
    public static void cancelCollection(RequestBody mRequestBody, MyObserver mMyObserver) {
        // mRequestBody must already hold JSON: ApiService fixes Content-Type and Accept to
        // application/json for this call, as it does for myCourseComment and orderCommit.
        ApiSubscribe(RetrofitClient.getIntancesApiService().cancelCollection("Bearer " + AppUtils.getToken(), mRequestBody), mMyObserver);
    }
    /***
     * 地址列表
     */
    public static void addresList(MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().addresList("Bearer " + AppUtils.getToken()), mMyObserver);
    }

    /***
     * 删除地址
     */
    public static void addresDelete(String id, MyObserver mMyObserver) {
        // Sent as an HTTP DELETE with id as the addressId query parameter.
        ApiSubscribe(RetrofitClient.getIntancesApiService().addresDelete("Bearer " + AppUtils.getToken(), id), mMyObserver);
    }

    /***
     * 编辑更新添加地址
     */
    public static void updateAddres(String contactName, String propvice, String city, String area
            , String address, String contactTelephon, String addressId, MyObserver mMyObserver) {
        // Every field goes as a query parameter of one POST, and propvice is sent as province; all
        // are Strings, so the argument order must match ApiService.updateAddres.
        ApiSubscribe(RetrofitClient.getIntancesApiService().updateAddres("Bearer " + AppUtils.getToken()
                , contactName, propvice, city, area, address, contactTelephon, addressId), mMyObserver);
    }

    /***
     * 地址详情
     */
    public static void addresEtailsd(String id, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().addresEtailsd("Bearer " + AppUtils.getToken(), id), mMyObserver);
    }

    /***
     * 我的课程列表查询接口
     */
    public static void myCourseList(MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().myCourseList("Bearer " + AppUtils.getToken()), mMyObserver);
    }

    /* 课件或课后练习*/
    public static void myCourseStudy(String planId,
                                     String orderId, String courseId, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().myCourseStudy("Bearer " + AppUtils.getToken(), planId, orderId, courseId), mMyObserver);
    }

    /* 我的课程评论*/
    public static void myCourseComment(RequestBody mBody,
                                       MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().myCourseComment("Bearer " + AppUtils.getToken(), mBody), mMyObserver);
    }

    /**
     * 浏览历史
     */
    public static void myCourseViewhis(MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().myCourseViewhis("Bearer " + AppUtils.getToken()), mMyObserver);
    }

    /**
     * 订单列表
     */
    public static void orderList(String queryStatus, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().orderList("Bearer " + AppUtils.getToken(), queryStatus), mMyObserver);
    }

    /**
     * 删除订单
     */
    public static void orderDelete(String orderId, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().orderDelete("Bearer " + AppUtils.getToken(), orderId), mMyObserver);
    }

    /**
     * 提交课程订单
     */
    public static void orderCommit(RequestBody mRequestBody, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().orderCommit("Bearer " + AppUtils.getToken(), mRequestBody), mMyObserver);
    }

    /**
     * 预支付
     */
    public static void payment(String orderId, String payType,
                               String totalFee, MyObserver mMyObserver) {
        // totalFee is forwarded as the caller formats it; nothing here converts or checks the
        // amount.
        ApiSubscribe(RetrofitClient.getIntancesApiService().payment("Bearer " + AppUtils.getToken(), orderId, payType, totalFee), mMyObserver);
    }

    /**
     * 会员权益
     */
    public static void viplist(MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().viplist(), mMyObserver);
    }

    /**
     * 根据字典类型获取字典
     */
    public static void getDictionary(String type, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().getDictionary(type), mMyObserver);
    }

    /**
     * 地区树
     */
    public static void areaTree(String level, MyObserver mMyObserver) {
        ApiSubscribe(RetrofitClient.getIntancesApiService().areaTree(level), mMyObserver);
    }

    /**
     * 文件上传
     */
    public static void upload(String type, MultipartBody.Part file, MyObserver mMyObserver) {
        // Multipart POST with file as the only part and type as a query parameter; the caller
        // builds the part, including its form field name.
        ApiSubscribe(RetrofitClient.getIntancesApiService().upload("Bearer " + AppUtils.getToken(), type, file), mMyObserver);
    }

    /**
     * 二维码
     */
    public static void qrcode(String uuid, MyObserver mMyObserver) {
        // grant_type is fixed to "qrcode"; uuid comes from the caller and is sent with the bearer
        // header.
        ApiSubscribe(RetrofitClient.getIntancesApiService().qrcode("Bearer " + AppUtils.getToken(), uuid, "qrcode"), mMyObserver);
    }

    /**
     * 版本信息
     */
    public static void version(ObserverVersion mMyObserver) {
        // Routed through ApiSubscribeVersion because this endpoint yields Observable<Version>
        // rather than BaseBean<Object>.
        ApiSubscribeVersion(RetrofitClient.getIntancesApiService().version(), mMyObserver);
    }

}
