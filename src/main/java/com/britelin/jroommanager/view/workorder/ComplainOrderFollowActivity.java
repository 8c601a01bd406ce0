/*
 * Lets a user post a follow-up on a complaint order, made of a feedback type, text of at least two
 * characters and up to five photos. init reads the order id and handling rank from the launch
 * intent, sets up the type picker and the horizontal photo strip, and fixes the type at 1 when the
 * rank is not "main". Photo changes arrive through backCall from PicAdapter1 and through
 * onActivityResult from PictureSelector. Submitting uploads any photos first; uploadPicSuc then
 * sends the feedback, and toFeedBackSuc broadcasts an event and closes the screen.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.rxbus.RxBus;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.PicAdapter1;
import com.britelin.jroommanager.interfaces.ComplainOrderTakemoreView;
import com.britelin.jroommanager.presenter.ComplainOrderTakemorePresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ComplainOrderFollowActivity extends BaseActivity<ComplainOrderTakemoreView, ComplainOrderTakemorePresenter>
        implements ComplainOrderTakemoreView, BackCall {
    /**
     * Request code that onActivityResult checks to recognise the picker's result.
     */
    private static final int REQUEST_PHOTO_CODE = 0;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.en_room)
    EditorNumView enRoom;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    @Bind(R.id.nav_bar)
    NavBar navBar;
    /**
     * Picker labels; position i in this list maps to type i + 1.
     */
    private List<String> feedBackTypes = new ArrayList<String>() {
        {
            add("反馈");
            add("和解");
        }
    };
    private OptionsPickerView<String> pickerView;
    private String content;
    private String handelRank;
    private PicAdapter1 adapter;
    /**
     * 0 means no type has been chosen and blocks submission; the picker sets 1 or 2, and a
     * non-main rank fixes it at 1.
     */
    private int type = 0;
    private String complaintId;
    /**
     * Photos currently selected; this list is given to PicAdapter1, used as the picker's
     * preselection and sent for upload.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Server paths from the last successful upload, sent along with the feedback.
     */
    private List<String> imgList = new ArrayList<>();

    /**
     * Builds the intent that init expects, with the complaint id under "order_id" and the rank
     * under "handelRank".
     */
    public static Intent getLaunchIntent(Context mContext, String id, String handelRank) {
        Intent intent = new Intent(mContext, ComplainOrderFollowActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("handelRank", handelRank);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complain_order_takemore;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        complaintId = getIntent().getStringExtra("order_id");
        handelRank = getIntent().getStringExtra("handelRank");
        navBar.showBack();
        navBar.setTitle("跟进反馈");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        initDialog();
        initView();
    }

    private void initView() {
        adapter = new PicAdapter1(mContext, list,this);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecycleView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px(mContext, 5), ContextCompat.getColor(mContext, R.color.white)));
        mRecycleView.setAdapter(adapter);

        // Only the "main" rank may choose between the two types; any other rank is limited to the
        // first one.
        if (!handelRank.equals("main")) {
            tvType.setClickable(false);
            tvType.setText("反馈");
            type = 1;
        }
    }

    @Override
    public void backCall(int tag, Object... obj) {
        switch (tag) {
            case R.id.iv_del:
                // obj[0] is the adapter position; the int cast makes remove take an index instead
                // of an object.
                list.remove((int) obj[0]);
                adapter.notifyItemRemoved((int) obj[0]);
                break;
            case R.id.iv_add:
                toPhoto();
                break;
        }
    }
    private void toPhoto() {
        // Passing the current list as preselection lets the user keep, drop or add photos in one
        // pass, capped at five.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .compress(true)
                .selectionMedia(list)
                .maxSelectNum(5)
                .forResult(REQUEST_PHOTO_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO_CODE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The returned selection replaces the whole list, because the picker started from the
            // existing one.
            list.clear();
            list.addAll(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    private void initDialog() {
        pickerView = Utils.initOptionPicker(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is 0 or 1 and is stored as 1 or 2, so 0 stays free for "not chosen".
                type = options1+1;
                tvType.setText(feedBackTypes.get(options1));
            }
        });
        pickerView.setPicker(feedBackTypes);
    }

    @Override
    protected ComplainOrderTakemorePresenter createPresenter() {
        return new ComplainOrderTakemorePresenter();
    }

    @OnClick({R.id.tv_type, R.id.btn_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                pickerView.show(view);
                break;
            case R.id.btn_submit:
                toSubmit();
                break;
        }
    }

    private void toSubmit() {
        // A null text counts as empty, and trimming applies before the length check; for example,
        // " a " becomes length 1 and is rejected.
        content = enRoom.getText() == null ? "" : enRoom.getText().trim();
        if (type == 0) {
            showToast("请选择反馈类型哟~");
        } else if (content.length() < 2) {
            showToast("请输入至少2个字哟~");
        } else if (list.size() > 0) {
            presenter.uploadPic(list);
        } else {
            presenter.toFeedBack(complaintId, type, content, imgList);
        }
    }

    @Override
    public void uploadPicSuc(List<String> picPaths) {
        imgList.clear();
        imgList.addAll(picPaths);
        presenter.toFeedBack(complaintId, type, content, imgList);
    }

    @Override
    public void toFeedBackSuc() {
        // Sends 0 on the complaint-feedback tag so its subscribers learn of the post, then closes
        // the screen.
        RxBus.getDefault().send(0, "event_complain_feedback");
        finish();
    }
}
