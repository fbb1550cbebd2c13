/*
 * Runs the checkout screen. It reads the item to pay for from the launching intent, lets the user
 * pick a delivery address and a payment method, submits an order and then starts a payment through
 * the chosen payment SDK. The pay button builds a JSON body and calls ApiMethods.orderCommit with
 * request type 1. onSuccess for type 1 either finishes at once for a zero fee or calls
 * ApiMethods.payment with type 2, and onSuccess for type 2 hands the response to weiChatPay or
 * alipay. The fields type, order or courseDetail, address, isWechat and payType carry state
 * between these steps, and address must come back from onActivityResult before the pay button does
 * anything.
 */
package com.application.liangketuya.ui.activity.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.application.liangketuya.MainActivity;
import com.application.liangketuya.R;
import com.application.liangketuya.aliPay.AuthResult;
import com.application.liangketuya.aliPay.PayResult;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Address;
import com.application.liangketuya.entity.AliPayPayment;
import com.application.liangketuya.entity.CommitOrder;
import com.application.liangketuya.entity.CourseDetail;
import com.application.liangketuya.entity.Goods;
import com.application.liangketuya.entity.Order;
import com.application.liangketuya.entity.WeChatPayment;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.ui.activity.user.ShippingAddressActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @类名 PaymentActivity
 * @描述 支付
 */
public class PaymentActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.tv_purchase_amount)
    TextView tvPurchaseAmount;          //购买金额
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;           //原价
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;               //优惠
    @BindView(R.id.iv_course_image)
    ImageView ivCourseImage;            //课程图标
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;              //课程名称
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;              //课程时间
    @BindView(R.id.ll_shipping_address)
    LinearLayout llShippingAddress;     //配送地址
    @BindView(R.id.tv_shipping_address)
    TextView tvShippingAddress;         //选择配送地址
    @BindView(R.id.ll_address)
    LinearLayout llAddress;             //配送地址显示
    @BindView(R.id.tv_provinces)
    TextView tvProvinces;
    @BindView(R.id.tv_specific_address)
    TextView tvSpecificAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;                //支付宝
    @BindView(R.id.iv_ailpay_select)
    ImageView ivAilpaySelect;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;                //微信
    @BindView(R.id.iv_wechat_select)
    ImageView ivWechatSelect;
    @BindView(R.id.bt_immediate_payment)
    Button btImmediatePayment;          //立即支付
    /**
     * Filled only when type is "2", and read by the pay button for that type.
     */
    private CourseDetail courseDetail;  //课程详情
    /**
     * Starts false, so Alipay is the method unless the WeChat row is tapped, and stays as last
     * tapped.
     */
    private boolean isWechat = false;   //是否微信支付
    private Address address;            //收货地址
    /**
     * Set in onSuccess for request type 1 just before the payment request, then read for type 2 to
     * pick which response class to parse.
     */
    private String payType;             //支付方式
    /**
     * "1" means the intent extra "order" holds an Order, "2" means it holds a CourseDetail; any
     * other value leaves both null.
     */
    private String type;                //订单类型
    /**
     * Filled only when type is "1"; its fee text is parsed to a double when the order is
     * submitted.
     */
    private Order order;
    /**
     * Created in onCreate; PayThread registers the app id from the payment response on it before
     * sending the request.
     */
    private IWXAPI api;
    /**
     * Public static, so other classes can read the app id of the latest WeChat payment without a
     * reference to this activity; each weiChatPay call overwrites it.
     */
    public static String appId = "";


    /*****************************************************************
     * 阿里支付
     **********************************************************************/
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that PayTask.payV2 returned in alipay().
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();// 同步返回的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show(getResources().getString(R.string.pay_success));
                        // On success the main screen is opened and the current activity is
                        // finished through ActivityManager.
                        startActivity(new Intent(PaymentActivity.this, MainActivity.class));
                        ActivityManager.getAppManager().finishActivity();
                    } else {
                        ToastUtils.show(getResources().getString(R.string.pay_failure));
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.show("授权成功" +
                                String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show("授权失败" +
                                String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.tuya));
        setLeftImage();
        // The instance is only used later by PayThread, which registers the app id from the server
        // response before each request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        initView();
        initEvent();
    }

    private void initView() {
        // Decides both which extra class to read here and which branch the pay button takes.
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                order = (Order) getIntent().getSerializableExtra("order");
                if (order != null) {
                    // Appending "" turns the fee into text; the course branch below does the same
                    // with its price.
                    tvPurchaseAmount.setText(order.getOrderFee() + "");
                    GlideUtils.showImage(this, ivCourseImage, order.getGoodPicUrl());
                    tvCourseName.setText(order.getGoodName());
                }
            } else if (type.equals("2")) {
                courseDetail = (CourseDetail) getIntent().getSerializableExtra("order");
                if (courseDetail != null) {
                    tvPurchaseAmount.setText(courseDetail.getCoursePrice() + "");
                    GlideUtils.showImage(this, ivCourseImage, courseDetail.getCoverPicUrl());
                    tvCourseName.setText(courseDetail.getCourseName());
                }
            }

        }
        // setFlags replaces the paint's current flags, so anti-aliasing is set again together with
        // the strike-through.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
    }

    private void initEvent() {
        llShippingAddress.setOnClickListener(this);  //配送地址
        llAlipay.setOnClickListener(this);           //支付宝
        llWechat.setOnClickListener(this);           //微信
        btImmediatePayment.setOnClickListener(this); //立即支付
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shipping_address:          //配送地址
                Intent intent = new Intent(this, ShippingAddressActivity.class);
                intent.putExtra("type", "1");
                // Request code 100 is the one onActivityResult checks before reading the chosen
                // address.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_alipay:                    //支付宝
                ivAilpaySelect.setVisibility(View.VISIBLE);
                ivWechatSelect.setVisibility(View.GONE);
                isWechat = false;
                break;
            case R.id.ll_wechat:                    //微信
                ivAilpaySelect.setVisibility(View.GONE);
                ivWechatSelect.setVisibility(View.VISIBLE);
                isWechat = true;
                break;
            case R.id.bt_immediate_payment:         //立即支付
                // No order is built until an address has come back from the address screen.
                if (address == null) {
                    ToastUtils.show(getResources().getString(R.string.qxzshdz));
                    return;
                }
                Goods goods = new Goods();
                Goods.orderGoods orderGoods = new Goods.orderGoods();
                // A course order uses the course id and price; an existing order uses its order id
                // and its fee text parsed to a double, so "12.50" becomes 12.5. Quantity is always
                // 1.
                if (type.equals("2")) {
                    goods.setCustAddressId(address.getAddressId());
                    goods.setOrderGoods(orderGoods);
                    orderGoods.setGoodId(courseDetail.getCourseId());
                    orderGoods.setGoodNum(1);
                    orderGoods.setGoodPrice(courseDetail.getCoursePrice());
                } else if (type.equals("1")) {
                    goods.setCustAddressId(address.getAddressId());
                    goods.setOrderGoods(orderGoods);
                    orderGoods.setGoodId(order.getOrderId());
                    orderGoods.setGoodNum(1);
                    orderGoods.setGoodPrice(Double.parseDouble(order.getOrderFee()));
                }

                Gson gson = new Gson();
                String json = gson.toJson(goods);
                // The Goods object, holding the address id and the single orderGoods entry, is
                // sent as a UTF-8 JSON body.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                LogUtils.e("json = " + json);
                showProgressDialog(getResources().getString(R.string.ddtjz));
                // The 1 is the request type handed back to onSuccess so it knows this is the
                // order-commit response.
                ApiMethods.orderCommit(body, new MyObserver<String>(this, 1));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The address screen is expected to return the chosen Address as the serializable
            // extra "address".
            address = (Address) data.getSerializableExtra("address");
            tvShippingAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
            // Province, city and area are joined without separators into one line.
            tvProvinces.setText(address.getProvinceStr() + address.getCityStr() + address.getAreaStr());
            tvSpecificAddress.setText(address.getAddress());
            tvAddressName.setText(address.getContactName());
            tvAddressPhone.setText(address.getContactTelephon());
        }
    }

    @Override
    public void onSuccess(String result, int requestType) {
        Gson gson = new Gson();
        if (requestType == 1) {
            // The progress dialog shown by the pay button is closed once the commit answer
            // arrives.
            dismissProgressDialog();
            CommitOrder commitOrder = gson.fromJson(result, CommitOrder.class);
            if (commitOrder != null) {
                //提交成功 发起支付请求
                if (!commitOrder.getOrderFee().equals("0")
                        && !commitOrder.getOrderFee().equals("0.0")
                        && !commitOrder.getOrderFee().equals("0.00")) {
                    if (isWechat) {     //微信
                        payType = "wechat";
                    } else {            //支付宝
                        payType = "alipay";
                    }
                    // The 2 routes the answer to the payment branch of onSuccess below.
                    ApiMethods.payment(commitOrder.getOrderId(), payType, commitOrder.getOrderFee(), new MyObserver<String>(this, 2));
                } else {
                    ToastUtils.show(getResources().getString(R.string.zfcg));
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }

            }
        } else if (requestType == 2) {       //支付
            // The response is parsed by the payType sent in the payment request, whatever method is
            // picked since.
            if (payType.equals("wechat")) { //微信支付
                WeChatPayment weChatPayment = gson.fromJson(result, WeChatPayment.class);
                if (weChatPayment != null) {
                    weiChatPay(weChatPayment);
                }
            } else {                        //支付宝支付
                AliPayPayment aliPayPayment = gson.fromJson(result, AliPayPayment.class);
                if (aliPayPayment != null) {
                    // The trade_pay_url value is passed to PayTask.payV2 as the order string.
                    alipay(aliPayPayment.getTrade_pay_url());
                }
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        // Closes the dialog opened by the pay button before showing the server's message.
        dismissProgressDialog();
        ToastUtils.show(message);
        LogUtils.e(message);
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        //请求失败
        String msg = e.getMessage();
        // An exception without a message ends here with no toast, after the dialog is closed.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.show(msg);
        LogUtils.e(msg);
        // The status is found by searching the exception text, so the raw message is shown first
        // and a second toast may follow.
        if (msg.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (msg.contains("401")) {      //身份不合法
            // Clears the stored login and distance records and the saved phone, then opens login
            // and finishes every activity so no screen is left with the old session.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * 微信支付
     */
    class PayThread extends Thread {
        /**
         * Must be set through setData before start, since run reads every request field from it.
         */
        private WeChatPayment data;

        @Override
        public void run() {
            super.run();
            // Each PayReq field is copied from the server's payment response; only packageValue is
            // a fixed literal.
            PayReq payRequest = new PayReq();
            payRequest.appId = data.getAppid();
            payRequest.partnerId = data.getPartnerID();
            payRequest.prepayId = data.getPrepayID();
            payRequest.nonceStr = data.getNoncestr();
            payRequest.timeStamp = data.getTimestamp();
            payRequest.packageValue = "Sign=WXPay";
            payRequest.sign = data.getSign();
            api.registerApp(data.getAppid());
            api.sendReq(payRequest);
        }

        public WeChatPayment getData() {
            return data;
        }

        public void setData(WeChatPayment data) {
            this.data = data;
        }
    }

    public void weiChatPay(WeChatPayment weChatPayment) {
        // Stored in the static appId before the thread starts.
        appId = weChatPayment.getAppid();
        PayThread payThread = new PayThread();
        payThread.setData(weChatPayment);
        payThread.start();
    }

    public void alipay(String payUrl) {
        // payV2 returns only after the payment flow ends, so it runs on a new thread and the
        // result map is posted to mHandler for the main thread to handle.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(PaymentActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(payUrl, true);
            LogUtils.e("msp = " + result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);

        payThread.start();
    }
}
