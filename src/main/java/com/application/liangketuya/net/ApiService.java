package com.application.liangketuya.net;

import com.application.liangketuya.base.BaseBean;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.entity.Version;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * description :调用接口API
 */
public interface ApiService {


    /**
     * token
     */
    @GET("auth/oauth/token")
    Observable<Login> login(@QueryMap(encoded = true) Map<String, String> options);

    /**
     * 用户信息
     */
    @GET("admin/user/info")
    Observable<BaseBean<Object>> userInfo(@Header("Authorization") String Authorization);

    /**
     * 注销
     */
    @POST("admin/app/user/collection/cancellation")
    Observable<BaseBean<Object>> cancellation(@Header("Authorization") String Authorization,
                                              @Query("pwd") String pwd);

    /**
     * 验证码
     */
    @POST("admin/app/sys/sms/sending")
    Observable<BaseBean<Object>> sending(@Query("phone") String phone);

    /**
     * 忘记密码
     */
    @POST("admin/app/sys/forget/pwd")
    Observable<BaseBean<Object>> forgetPwd(@Query("phone") String phone,
                                           @Query("code") String code,
                                           @Query("newPwd") String newPwd);

    /**
     * 校验验证码
     */
    @POST("admin/app/sys/sms/calidation")
    Observable<BaseBean<Object>> calidation(@Query("phone") String phone, @Query("code") String code);

    /**
     * 更新用户信息
     */
    @POST("admin/app/user/update")
    Observable<BaseBean<Object>> updateUser(@Header("Authorization") String Authorization, @QueryMap HashMap<String, String> map);

    /**
     * 注册
     */
    @POST("admin/app/sys/user/register")
    Observable<BaseBean<Object>> register(@Query("phone") String phone,
                                          @Query("code") String code,
                                          @Query("pwd") String pwd);

    /**
     * 广告位数据（banner）
     */
    @GET("admin/app/ad/info/data")
    Observable<BaseBean<Object>> advData(@Query("spaceCode") String spaceCode);

    /**
     * 置顶文章
     */
    @GET("admin/app/ad/top/article")
    Observable<BaseBean<Object>> topArticle();

    /**
     * 最新文章
     */
    @GET("admin/app/ad/lately/article")
    Observable<BaseBean<Object>> latelyArticle();

    /**
     * 文章详情
     */
    @GET("admin/app/ad/article/{id}")
    Observable<BaseBean<Object>> articleId(@Path("id") String id);

    /**
     * 文章分页查询
     */
    @GET("admin/app/ad/article/page")
    Observable<BaseBean<Object>> articlePage(@Query("current") int current, @Query("size") int size, @Query("atticleType") String atticleType);

    /**
     * 课程分级获取
     */
    @GET("admin/app/course/type")
    Observable<BaseBean<Object>> courseType();

    /**
     * 多条件查询所有课程接口
     */
    @GET("admin/app/course/list")
    Observable<BaseBean<Object>> courseList(@Query("courseCity") String courseCity,
                                            @Query("courseYear") String courseYear,
                                            @Query("taughtWayType") String taughtWayType,
                                            @Query("typeId") String typeId,
                                            @Query("testPoint") String testPoint,
                                            @Query("classType") String classType,
                                            @Query("selMsg") String selMsg);

    /**
     * 多条件分页查询课程接口
     */
    @GET("admin/app/course/page")
    Observable<BaseBean<Object>> coursePage(@Query("courseCity") String courseCity,
                                            @Query("courseYear") String courseYear,
                                            @Query("taughtWayType") String taughtWayType,
                                            @Query("typeId") String typeId,
                                            @Query("testPoint") String testPoint,
                                            @Query("classType") String classType,
                                            @Query("selMsg") String selMsg,
                                            @Query("boutiqueFlag") String boutiqueFlag,
                                            @Query("recommendFlag") String recommendFlag,
                                            @Query("current") int current);

    /**
     * 按精品标记查询课程
     */
    @GET("admin/app/course/list")
    Observable<BaseBean<Object>> courseListBoutique(@Query("boutiqueFlag") String boutiqueFlag);

    /**
     * 按推荐标记查询课程
     */
    @GET("admin/app/course/list")
    Observable<BaseBean<Object>> courseListRecommendFlag(@Query("recommendFlag") String recommendFlag);

    /**
     * 按分类查询课程
     */
    @GET("admin/app/course/list")
    Observable<BaseBean<Object>> courseListType(@Query("typeId") String typeId);

    /**
     * 查询单个课程信息
     */
    @GET("admin/app/course/detail/{courseId}")
    Observable<BaseBean<Object>> courseDetail(@Header("Authorization") String Authorization, @Path("courseId") String courseId);

    /**
     * 查询课程的课次
     */
    @GET("admin/app/course/plan/{courseId}")
    Observable<BaseBean<Object>> coursePlan(@Path("courseId") String courseId);

    /**
     * 根据订单和课程ID查询已订购课程的课次
     */
    @GET("admin/app/my/course/plan")
    Observable<BaseBean<Object>> myCoursePlan(@Header("Authorization") String Authorization, @Query("orderId") String orderId, @Query("courseId") String courseId);

    /**
     * 课程评价统计
     */
    @GET("admin/app/course/appraiseCount/{courseId}")
    Observable<BaseBean<Object>> courseAppraiseCount(@Path("courseId") String courseId);

    /**
     * 公司信息
     */
    @GET("admin/app/school/host")
    Observable<BaseBean<Object>> schoolHost();

    /**
     * 学校名搜索
     */
    @GET("admin/app/school/list")
    Observable<BaseBean<Object>> schoolList(@Query("schoolName") String schoolName);

    /**
     * 校区列表距离排序
     */
    @GET("admin/app/school/mindistance")
    Observable<BaseBean<Object>> schoolMindistance(@Query("longitude") double longitude, @Query("latitude") double latitude);

    /**
     * 收藏
     */
    @POST("admin/app/ad/all/collection")
    Observable<BaseBean<Object>> collection(@Header("Authorization") String Authorization,
                                            @Query("dataId") String dataId,
                                            @Query("type") String type);

    /**
     * 收藏列表
     */
    @GET("admin/app/user/collection/list")
    Observable<BaseBean<Object>> collectionList(@Header("Authorization") String Authorization,
                                                @Query("current") int current,
                                                @Query("size") int size);

    /**
     * 取消收藏
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//需要添加头
    @POST("admin/app/user/cancel/collection")
    Observable<BaseBean<Object>> cancelCollection(@Header("Authorization") String Authorization,
                                                  @Body RequestBody bean);

    /**
     * 地址列表
     */
    @GET("admin/app/cost/addres/data")
    Observable<BaseBean<Object>> addresList(@Header("Authorization") String Authorization);

    /**
     * 删除地址
     */
    @DELETE("admin/app/cost/addres/delete")
    Observable<BaseBean<Object>> addresDelete(@Header("Authorization") String Authorization,
                                              @Query("addressId") String addressId);

    /**
     * 更新添加地址
     */
    @POST("admin/app/user/update/address")
    Observable<BaseBean<Object>> updateAddres(@Header("Authorization") String Authorization,
                                              @Query("contactName") String contactName,
                                              @Query("province") String province,
                                              @Query("city") String city,
                                              @Query("area") String area,
                                              @Query("address") String address,
                                              @Query("contactTelephon") String contactTelephon,
                                              @Query("addressId") String addressId);

    /**
     * 地址详情
     */
    @GET("admin/app/cost/addres/etailsd")
    Observable<BaseBean<Object>> addresEtailsd(@Header("Authorization") String Authorization,
                                               @Query("addressId") String addressId);

    /**
     * 我的课程列表查询接口
     */
    @GET("admin/app/my/course/list")
    Observable<BaseBean<Object>> myCourseList(@Header("Authorization") String Authorization);


    /**
     * 课件或课后练习
     */
    @PATCH("admin/app/my/course/study")
    Observable<BaseBean<Object>> myCourseStudy(@Header("Authorization") String Authorization,
                                               @Query("planId") String planId,
                                               @Query("orderId") String orderId,
                                               @Query("courseId") String courseId);

    /**
     * 我的课程评论
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//需要添加头
    @POST("admin/app/my/course/comment")
    Observable<BaseBean<Object>> myCourseComment(@Header("Authorization") String Authorization,
                                                 @Body RequestBody bean);

    /**
     * 课程浏览记录
     */
    @GET("admin/app/my/course/viewhis")
    Observable<BaseBean<Object>> myCourseViewhis(@Header("Authorization") String Authorization);

    /**
     * 订单列表
     */
    @GET("admin/app/order/list")
    Observable<BaseBean<Object>> orderList(@Header("Authorization") String Authorization,
                                           @Query("queryStatus") String queryStatus);

    /**
     * 删除订单
     */
    @POST("admin/app/order/delete")
    Observable<BaseBean<Object>> orderDelete(@Header("Authorization") String Authorization,
                                             @Query("orderId") String orderId);

    /**
     * 提交课程订单
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})//需要添加头
    @POST("admin/app/order/commit")
    Observable<BaseBean<Object>> orderCommit(@Header("Authorization") String Authorization,
                                             @Body RequestBody bean);

    /**
     * 预支付
     */
    @POST("admin/payment/prepay/app")
    Observable<BaseBean<Object>> payment(@Header("Authorization") String Authorization,
                                         @Query("orderId") String orderId,
                                         @Query("payType") String payType,
                                         @Query("totalFee") String totalFee);

    /**
     * 会员权益
     */
    @GET("admin/app/course/viplist")
    Observable<BaseBean<Object>> viplist();


    /**
     * 根据字典类型获取字典
     */
    @GET("admin/api/item")
    Observable<BaseBean<Object>> getDictionary(@Query("type") String type);

    /**
     * 地址库列表
     */
    @GET("admin/app/sys/area/tree")
    Observable<BaseBean<Object>> areaTree(@Query("level") String level);

    /**
     * 文件上传
     */
    @Multipart
    @POST("admin/upload")
    Observable<BaseBean<Object>> upload(@Header("Authorization") String Authorization,
                                        @Query("type") String type,
                                        @Part MultipartBody.Part file);

    /**
     * 二维码
     */
    @POST("auth/qrcode/token")
    Observable<BaseBean<Object>> qrcode(@Header("Authorization") String Authorization,
                                        @Query("uuid") String uuid,
                                        @Query("grant_type") String grant_type);

    /**
     * apk版本信息
     */
    @GET("apk/version")
    Observable<Version> version();
}
