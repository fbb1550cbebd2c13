/*
 * Creates or edits a delivery address. When the "type" extra is "Modify" and "AddressId" is
 * non-empty, the stored address is loaded first (tag 1) and fills the form. Tapping the region row
 * fetches the region tree (tag 3), flattens it into index-aligned name and id lists, and opens a
 * three-column picker whose choice sets the names, the ids and the region text. Saving checks four
 * fields, then sends them with the chosen or stored region ids and the address id (tag 2). Every
 * reply and error path dismisses the progress dialog.
 */
package com.application.liangketuya.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Address;
import com.application.liangketuya.entity.Area;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class NewAddressActivity extends BaseActivity implements View.OnClickListener, RequestDataListen {

    @BindView(R.id.et_recipient)
    EditText etRecipient;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.et_detailed_address)
    EditText etDetailedAddress;
    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * AddressId stays null unless "Modify" mode supplies it, and it is passed to updateAddres as
     * is.
     */
    private String type, AddressId = null;
    private Address address;

    /**
     * The picker sets the ids; in "Modify" mode, any id still empty at save time falls back to the
     * loaded address.
     */
    private String province, city, area, provinceId, cityId, areaId;
    /**
     * provincesList holds the parsed tree, and the lists below mirror it by index:
     * provinceList.get(i) is province i, citysList.get(i).get(j) is its city j, and
     * areasList.get(i).get(j).get(k) is that city's district k, with each id at the same position.
     */
    private List<Area> provincesList = new ArrayList<>();
    private List<String> provinceList = new ArrayList<>();
    private List<String> provinceIdList = new ArrayList<>();
    private List<List<String>> cityIdList = new ArrayList<>();
    private List<List<String>> citysList = new ArrayList<>();
    private List<List<List<String>>> areasList = new ArrayList<>();
    private List<List<List<String>>> areasIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_address);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.new_address));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        LogUtils.e("type = " + type);
        if (type.equals("Modify")) {
            AddressId = getIntent().getStringExtra("AddressId");

            if (!TextUtils.isEmpty(AddressId)) {
                showProgressDialog(getResources().getString(R.string.data_loading));
                ApiMethods.addresEtailsd(AddressId, new MyObserver<>(this, 1));
            }
        }
    }

    private void areaTree() {
        showProgressDialog(getResources().getString(R.string.zzhqdiz));
        // Each tap fetches the whole tree again; the picker opens only from the tag 3 reply.
        ApiMethods.areaTree("3", new MyObserver<>(this, 3));
    }

    private void initEvent() {
        llArea.setOnClickListener(this);
        btSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                areaTree();
                break;
            case R.id.bt_save:
                if (TextUtils.isEmpty(etRecipient.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.qsrsjrxm));
                    return;
                }
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.qsrsjh));
                    return;
                }
                if (TextUtils.isEmpty(tvCity.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.qxzdq));
                    return;
                }
                if (TextUtils.isEmpty(etDetailedAddress.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.qsrxxdz));
                    return;
                }

                showProgressDialog(getResources().getString(R.string.data_loading));

                // When editing, keep the stored region ids unless a new region was picked
                if (type.equals("Modify")) {
                    if (address != null) {
                        // An empty id, including the blank district placeholder picked for a city
                        // without districts, is replaced by the stored one.
                        if (TextUtils.isEmpty(provinceId)) {
                            provinceId = address.getProvince();
                        }
                        if (TextUtils.isEmpty(cityId)) {
                            cityId = address.getCity();
                        }
                        if (TextUtils.isEmpty(areaId)) {
                            areaId = address.getArea();
                        }
                    }
                }
                // For a new address, the ids go as the picker set them and AddressId goes as null.
                ApiMethods.updateAddres(etRecipient.getText().toString().trim(), provinceId, cityId, areaId,
                        etDetailedAddress.getText().toString().trim(), etPhoneNumber.getText().toString().trim(), AddressId, new MyObserver<>(this, 2));
                break;
            default:
                break;
        }
    }

    private void showPickerView() {
        OptionsPickerView areaPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // The picker reports one index per column: (0, 1, 2) picks province 0, its city 1 and
            // that city's district 2, and the same indexes read the id lists.
            province = provinceList.get(options1);
            city = citysList.get(options1).get(option2);
            area = areasList.get(options1).get(option2).get(options3);
            provinceId = provinceIdList.get(options1);
            cityId = cityIdList.get(options1).get(option2);
            areaId = areasIdList.get(options1).get(option2).get(options3);
            // The three names are joined with no separator, so "A", "B" and "C" show as "ABC"; a
            // blank district adds nothing.
            String areaText = provinceList.get(options1)
                    + citysList.get(options1).get(option2)
                    + areasList.get(options1).get(option2).get(options3);
            tvCity.setText(areaText);
        })
                .setTitleText(getResources().getString(R.string.select_city))
                .setCancelColor(Color.parseColor("#5A6164"))
                .setSubmitColor(Color.parseColor("#5A6164"))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker gets the same nested lists the callback indexes, so the chosen positions stay
        // valid for the id lists too.
        areaPickerView.setPicker(provinceList, citysList, areasList);
        areaPickerView.show();
    }

    @Override
    public void onSuccess(String str, int tag) {
        Gson gson = new Gson();
        dismissProgressDialog();
        if (tag == 1) {
            // The loaded address is kept so that save can reuse its region ids; the region text
            // joins its three name strings the same way the picker does.
            address = gson.fromJson(str, Address.class);
            if (address != null) {
                etRecipient.setText(address.getContactName());
                etPhoneNumber.setText(address.getContactTelephon());
                tvCity.setText(address.getProvinceStr() + address.getCityStr() + address.getAreaStr());
                etDetailedAddress.setText(address.getAddress());
            }
        } else if (tag == 2) {
            // Only a body of exactly "true" closes the screen with RESULT_OK; any other reply just
            // removes the dialog and leaves the form open.
            if (str.equals("true")) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (tag == 3) {
            // Every list is emptied before parsing, so a second fetch rebuilds them instead of
            // appending a duplicate copy of each province.
            provincesList.clear();
            provinceList.clear();
            provinceIdList.clear();
            citysList.clear();
            cityIdList.clear();
            areasList.clear();
            areasIdList.clear();
            provincesList = gson.fromJson(str, new TypeToken<List<Area>>() {
            }.getType());
            // A null or empty parse result leaves every list empty and opens no picker.
            if (provincesList == null || provincesList.size() == 0) {
                return;
            }
            for (int i = 0; i < provincesList.size(); i++) {
                provinceList.add(provincesList.get(i).getAreaName());
                provinceIdList.add(provincesList.get(i).getAreaId());
                List<String> citys = new ArrayList<>();
                List<String> cityIds = new ArrayList<>();
                List<List<String>> areas = new ArrayList<>();
                List<List<String>> areaIds = new ArrayList<>();
                List<Area.SysAreaTrresBeanX> sysAreaTrres = provincesList.get(i).getSysAreaTrres();
                for (int j = 0; j < sysAreaTrres.size(); j++) {
                    citys.add(sysAreaTrres.get(j).getAreaName());
                    cityIds.add(sysAreaTrres.get(j).getAreaId());
                    List<String> cityAreas = new ArrayList<>();
                    List<String> cityAreaIds = new ArrayList<>();
                    List<Area.SysAreaTrresBeanX.SysAreaTrresBean> sysAreaTrres1 = sysAreaTrres.get(j).getSysAreaTrres();
                    if (sysAreaTrres1.size() == 0) {
                        // City without districts: single empty entry so the picker still has a third column
                        cityAreas.add("");
                        cityAreaIds.add("");
                    } else {
                        for (int k = 0; k < sysAreaTrres1.size(); k++) {
                            cityAreas.add(sysAreaTrres1.get(k).getAreaName());
                            cityAreaIds.add(sysAreaTrres1.get(k).getAreaId());
                        }
                    }
                    // Each city's district lists are added at that city's index, which keeps the
                    // three levels aligned.
                    areas.add(cityAreas);
                    areaIds.add(cityAreaIds);
                }
                citysList.add(citys);
                cityIdList.add(cityIds);
                areasList.add(areas);
                areasIdList.add(areaIds);
            }
            showPickerView();
        }
    }

    @Override
    public void errorMessage(String message) {
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable throwable) {
        dismissProgressDialog();
        String str = throwable.getMessage();
        ToastUtils.show(str);
        // Matched by substring after the raw toast: "500" only adds a server message, while "401"
        // deletes both stored tables and the "phone" key, then opens login.
        if (str != null && str.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (str != null && str.contains("401")) {
            // Session no longer valid: clear local login data and go back to login
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(NewAddressActivity.this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }
}
