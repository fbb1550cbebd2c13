/*
 * Campus picker that reads the stored Mindistance row, shows its school name and requests the
 * school list for that name with request code 1. Results come back through the RequestDataListen
 * callbacks. Success parses the JSON into a Mindistance list and fills the RecyclerView, or shows
 * the empty view when the list is empty. Failures hide the progress dialog and show a toast.
 * Tapping a row returns that row's school name as the activity result.
 */
package com.application.liangketuya.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Mindistance;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 校区选择页面
 */
public class CampusChoiceActivity extends BaseActivity implements RequestDataListen {

    @BindView(R.id.tv_campus_name)
    TextView tvCampusName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    /**
     * Created only once a non-empty list arrives, and null until then.
     */
    private CampusChoiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campus_choice);
        // Binding must follow setContentView so the annotated views exist before initView uses
        // them.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.campus_choice));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        // unique() gives the single stored row or null. With null, no name is shown, no request is
        // sent and no dialog appears.
        Mindistance mindistance = BaseApplication.getDaoSession().getMindistanceDao().queryBuilder().unique();
        if (mindistance != null) {
            tvCampusName.setText(mindistance.getSchoolName());
            // Each of the three RequestDataListen callbacks below dismisses this dialog.
            showProgressDialog(getResources().getString(R.string.data_loading));
            ApiMethods.schoolList(mindistance.getSchoolName(), new MyObserver<List<Mindistance>>(this, 1));
        }
    }

    private void initEvent() {

    }

    /**
     * Swaps the list for the empty-state message; GONE makes the list take no space.
     */
    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.dqxqzwxq));
    }

    @Override
    public void onSuccess(String JsonResultData, int requestCode) {
        Gson gson = new Gson();
        // Dismissed before the request-code check so the dialog closes even for codes this screen
        // ignores.
        dismissProgressDialog();
        if (requestCode == 1) {
            // The TypeToken keeps the generic List<Mindistance> type so Gson builds Mindistance
            // objects. A JSON null body gives null, which leaves the screen unchanged.
            List<Mindistance> mindistanceList = gson.fromJson(JsonResultData, new TypeToken<List<Mindistance>>() {}.getType());
            if (mindistanceList != null) {
                if (mindistanceList.size() != 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    adapter = new CampusChoiceAdapter(mindistanceList);
                    recyclerView.setAdapter(adapter);
                } else {
                    showEmpty();
                }
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        dismissProgressDialog();
        String message = e.getMessage();
        ToastUtils.show(message);
        // The raw message is always shown first. A message containing "500" adds a server-error
        // toast; one containing "401" ends the session instead.
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) {
            // Deletes the stored login and Mindistance rows and the saved phone key, opens login
            // and finishes the tracked activities, so the user must sign in again.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * An inner, non-static class so the click handler can call this activity's setResult.
     */
    class CampusChoiceAdapter extends RecyclerView.Adapter<CampusChoiceAdapter.ViewHolder> {

        /**
         * The list passed in from onSuccess; its size drives getItemCount.
         */
        private List<Mindistance> mindistanceList;

        public CampusChoiceAdapter(List<Mindistance> mindistanceList) {
            this.mindistanceList = mindistanceList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campus_choice, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.tvCampusChoiceName.setText(mindistanceList.get(position).getSchoolName());
            // The position is captured at bind time. A click sends that row's school name under
            // the "SchoolName" extra with RESULT_OK. setResult runs before finishing so the result
            // is delivered.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("SchoolName", mindistanceList.get(position).getSchoolName());
                setResult(RESULT_OK,intent);
                ActivityManager.getAppManager().finishActivity();
            });
        }

        @Override
        public int getItemCount() {
            return mindistanceList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_campus_choice_name)
            TextView tvCampusChoiceName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
