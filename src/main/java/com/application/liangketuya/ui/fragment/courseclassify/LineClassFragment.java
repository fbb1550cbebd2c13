/*
 * Shows one list of category rows loaded from a dictionary request of type "testPointType".
 * initView reads the "id" argument and starts the request. The network observer reports back
 * through onSuccess with request code 1, which parses the body into Dictionary items and then
 * either fills the RecyclerView through ClassAdapter or shows the empty layout. Tapping a row
 * opens ClassClassificationDetailsActivity with the page id, the row's value and label, and the
 * mode "online". Failures are toasted, and a message containing "401" also wipes stored login data
 * and goes to the login screen.
 */
package com.application.liangketuya.ui.fragment.courseclassify;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.Dictionary;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.course.ClassClassificationDetailsActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LineClassFragment extends BaseFragment implements RequestDataListen {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;


    private ClassAdapter adapter;
    /**
     * Read from the arguments in initView and sent as "typeId" with every row click.
     */
    private String id;
    private String title;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // Arguments must already be attached, as getInstance does; getArguments() is dereferenced
        // directly here.
        id = getArguments().getString("id");
        title = getArguments().getString("title");
        LogUtils.e("LineClassFragment = " + id);
        getDictionary();
    }

    /**
     * Creates the page with a Bundle holding only "id"; ClassClassificationFragment passes the
     * same id to this page and to the offline page.
     */
    public static LineClassFragment getInstance(String id) {
        LineClassFragment lineClassFragment = new LineClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        lineClassFragment.setArguments(bundle);
        return lineClassFragment;
    }

    private void getDictionary() {
        // This fragment is the listener, and the 1 given to MyObserver comes back as requestCode
        // in onSuccess, which handles only that code.
        ApiMethods.getDictionary("testPointType", new MyObserver<>(this, 1));
    }

    /**
     * Swaps the hidden list for the empty layout and sets its fixed message from string resources.
     */
    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.hmyszshdz));
    }

    private void initEvent() {

    }

    @Override
    public void onSuccess(@NotNull String body, int requestCode) {
        Gson gson = new Gson();
        // Any request code other than 1 is ignored.
        if (requestCode == 1) {
            // The body must be a JSON array of Dictionary. A null or empty result shows the empty
            // view.
            List<Dictionary> dictionaryList = gson.fromJson(body, new TypeToken<List<Dictionary>>() {
            }.getType());
            if (dictionaryList != null && dictionaryList.size() != 0) {
                // The layout manager, divider and adapter are set only once a non-empty list has
                // arrived.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                adapter = new ClassAdapter(dictionaryList);
                recyclerView.setAdapter(adapter);
            } else {
                showEmpty();
            }
        }
    }

    @Override
    public void errorMessage(@NotNull String message) {
        // Messages reported by the request layer are toasted exactly as received.
        ToastUtils.show(message);
    }

    @Override
    public void error(@NotNull Throwable e) {
        // The raw message is toasted first, even if null, and then checked by substring.
        String message = e.getMessage();
        ToastUtils.show(message);
        // "500" is checked before "401". For example, "HTTP 401 Unauthorized" skips the first
        // branch and logs out, while a message containing both codes only gets the server toast.
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) {
            // Logout clears both DAO tables and the "phone" preference before opening
            // LoginActivity, then finishes the tracked activity stack.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * The adapter is an inner class so its click handler can read the fragment's id and call the
     * fragment's startActivity.
     */
    class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> {

        /**
         * Held by reference from onSuccess; getItemCount and every click read this same list.
         */
        private List<Dictionary> dictionaryList;

        public ClassAdapter(List<Dictionary> dictionaryList) {
            this.dictionaryList = dictionaryList;
        }

        @NonNull
        @Override
        public ClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ClassAdapter.ViewHolder holder, int position) {
            holder.tvClassName.setText(dictionaryList.get(position).getLabel());
            // The listener is replaced on every bind because holders are recycled, so it must
            // capture the position currently bound.
            holder.itemView.setOnClickListener(view -> {
                        Intent intent = new Intent(getActivity(), ClassClassificationDetailsActivity.class);
                        intent.putExtra("typeId", id);
                        intent.putExtra("type", dictionaryList.get(position).getValue());
                        // "online" is the fixed mode string for this page; OffLineClassFragment
                        // sends "unline" in the same extra.
                        intent.putExtra("taughtWayType", "online");
                        intent.putExtra("title", dictionaryList.get(position).getLabel());
                        startActivity(intent);
                    }
            );
        }

        @Override
        public int getItemCount() {
            return dictionaryList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.tv_class_name)
            TextView tvClassName;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills tvClassName through the generated ViewHolder binding class; row holders
                // keep no Unbinder.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; a late network callback would then
        // find them null.
        unbinder.unbind();
    }
}
