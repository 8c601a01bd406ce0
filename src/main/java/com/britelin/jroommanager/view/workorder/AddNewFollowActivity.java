/*
 * Screen for adding a follow-up record to a work order. The user writes text, picks a follow type
 * and a feedback result, and, depending on that result, a reason and an extension in days. An
 * overtime reason is also needed when the order's expiry state asks for one, and up to five photos
 * may be attached. Every input writes into one WorkOrderSaveFollowRequestParam and then calls
 * isCanSubmit, which enables the submit button only once judgeCanSubmit finds all required fields
 * set. Reason lists arrive later from the presenter through getContents, and submitting uploads
 * any photos first, with uploadPicSuc then sending the follow-up.
 */
package com.britelin.jroommanager.view.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.corelibs.base.BackCall;
import com.corelibs.base.BaseActivity;
import com.corelibs.utils.DisplayUtil;
import com.corelibs.utils.ToastMgr;
import com.corelibs.views.RecycleViewDivider;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.adapter.PicAdapter1;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.AddNewFollowView;
import com.britelin.jroommanager.interfaces.OnTextChangeListener;
import com.britelin.jroommanager.moudle.bean.WorkOrderSaveFollowRequestParam;
import com.britelin.jroommanager.moudle.bean.WorkOrderTemplateResponseParam;
import com.britelin.jroommanager.presenter.AddNewFollowPresenter;
import com.britelin.jroommanager.utils.Utils;
import com.britelin.jroommanager.view.widget.EditorNumView;
import com.britelin.jroommanager.view.widget.NavBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增跟进界面
 */
public class AddNewFollowActivity extends BaseActivity<AddNewFollowView, AddNewFollowPresenter> implements AddNewFollowView, BackCall {
    @Bind(R.id.nav_bar)
    NavBar navBar;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_feedback)
    TextView tvFeedback;
    @Bind(R.id.en_room)
    EditorNumView enRoom;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.ll_reson)
    LinearLayout llReson;
    @Bind(R.id.tv_day)
    EditText tvDay;
    @Bind(R.id.ll_day)
    LinearLayout llDay;
    @Bind(R.id.tv_overtime_reason)
    TextView tvOvertimeReason;
    @Bind(R.id.ll_overtime_reson)
    LinearLayout llOvertimeReson;
    @Bind(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * One picker instance serves all four choice fields; its option list is swapped before each
     * show.
     */
    private OptionsPickerView<String> build;
    /**
     * Request body filled in place as the user edits; it is the state judgeCanSubmit checks.
     */
    WorkOrderSaveFollowRequestParam param;
    /**
     * Last chosen feedback position 0 to 4, or -1 when none is chosen or a delay request was
     * refused; judgeCanSubmit uses it to decide which delay fields are required.
     */
    private int index = -1;
    //工单id
    private String workId;
    //超时反馈状态, 决定是否需要选择超时原因
    private Integer expireFeedBackState;
    /**
     * Display texts of the current reason template: null until getContents delivers template 0, 1
     * or 2, and cleared whenever the feedback choice changes.
     */
    List<String> resons;
    List<String> overtimes;
    /**
     * Parallel to resons: the same index gives the pkId sent as applyCause.
     */
    private List<WorkOrderTemplateResponseParam.ContentsBean> resonsContent;
    private List<WorkOrderTemplateResponseParam.ContentsBean> overTimeContent;
    private PicAdapter1 adapter;
    /**
     * Locally picked photos, shared with the adapter and replaced wholesale by each gallery
     * result.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private static final int REQUEST_PHOTO_CODE = 0;
    /**
     * Read from the launching intent; a value of 1 blocks choosing feedback option 4.
     */
    private int concludeState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_newfollow;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        param = new WorkOrderSaveFollowRequestParam();
        navBar.showBack();
        navBar.setTitle("新增跟进");
        navBar.setStatusBarColor(ContextCompat.getColor(mContext, R.color.white));
        navBar.setStatusBarLightMode(true);
        Intent intent = getIntent();
        if (intent != null) {
            workId = intent.getStringExtra("workId");
            // A missing extra yields -1, meaning no overtime reason is needed: getOvertimes loads
            // nothing and judgeCanSubmit skips the exceed cause.
            expireFeedBackState = intent.getIntExtra("expireFeedBackState", -1);
            concludeState = intent.getIntExtra("concludeState", 0);
        }
        param.setWorkId(workId);
        // The picker is built before any click can reach OnClick, since every picker branch calls
        // build.setPicker.
        initDialog();
        getOvertimes();
        // Each edit copies the text into param and rechecks, so the button state tracks the
        // content live.
        enRoom.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void onTextChange(View v) {
                param.setContent(enRoom.getText());
                isCanSubmit();
            }
        });
        initView();
    }

    private void initView() {
        adapter = new PicAdapter1(mContext, list, this);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecycleView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL,
                DisplayUtil.dip2px(mContext, 5), ContextCompat.getColor(mContext, R.color.white)));
        mRecycleView.setAdapter(adapter);
    }

    private void getOvertimes() {
        // Expiry states 0, 2 and 3 request templates 3, 4 and 5 and reveal the overtime reason
        // row; any other value loads nothing and leaves the row as the layout set it.
        if (expireFeedBackState == 0) {
            presenter.getTemplate(3);
            llOvertimeReson.setVisibility(View.VISIBLE);
        } else if (expireFeedBackState == 2) {
            presenter.getTemplate(4);
            llOvertimeReson.setVisibility(View.VISIBLE);
        } else if (expireFeedBackState == 3) {
            presenter.getTemplate(5);
            llOvertimeReson.setVisibility(View.VISIBLE);
        }
    }

    public void isCanSubmit() {
        if (judgeCanSubmit()) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
    }

    public boolean judgeCanSubmit() {
        // True only when content, feedback type, work id and state are all set, plus the
        // conditional fields. With index 4, both applyCause and applyDay must be present; with
        // index 2 or 3 only applyCause; with index 0 or 1 neither. Separately, any expiry state
        // other than -1 demands exceedCause.
        return !(param.getContent() == null || param.getFeedbackType() == null || param.getWorkId() == null //跟进部分
                || param.getState() == null
                || (expireFeedBackState != null && expireFeedBackState != -1 && param.getExceedCause() == null)
                || ((index == 2 || index == 3 || index == 4) && param.getApplyCause() == null)//延期部分
                || index == 4 && param.getApplyDay() == null); //延长时间
    }

    @OnClick({R.id.btn_submit, R.id.tv_type, R.id.tv_feedback, R.id.tv_reason, R.id.tv_overtime_reason})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The minimum length is checked at tap time, not in judgeCanSubmit, so a shorter
                // text still enables the button but only shows a toast.
                if (enRoom.getText().length() < 5) {
                    ToastMgr.show("不能少于5个字哟");
                    return;
                }
                // With photos, the follow-up is sent from uploadPicSuc once the upload returns its
                // paths, so the request carries the uploaded image list.
                if (list.size() > 0) {
                    presenter.uploadPic(list);
                } else
                    presenter.getWorkerOrderFollow(param);
                break;
            case R.id.tv_type:
                build.setPicker(Constants.getFollowType);
                // Passing the tapped view lets the select callback read its id and know which
                // field the choice belongs to.
                build.show(view);
                break;
            case R.id.tv_feedback:
                build.setPicker(Constants.getFollowEndType);
                build.show(view);
                break;
            case R.id.tv_reason:
                // Tapping before the reason template has arrived does nothing.
                if (resons != null) {
                    build.setPicker(resons);
                    build.show(view);
                }
                break;
            case R.id.tv_overtime_reason:
                if (overtimes != null) {
                    build.setPicker(overtimes);
                    build.show(view);
                }
                break;
        }
        // Runs after every branch except the early return for short text.
        Utils.hideKeyboard(this);
    }


    @OnTextChanged(R.id.tv_day)
    public void OnDayChange(Editable editable) {
        // Empty text clears applyDay, so a day-based request stays blocked until a number is typed
        // again; otherwise the text is parsed as a decimal integer.
        if (editable != null && !editable.toString().equals(""))
            param.setApplyDay(Integer.valueOf(editable.toString()));
        else
            param.setApplyDay(null);
        isCanSubmit();
    }

    /**
     * 初始化下拉框(选择框)
     */
    public void initDialog() {
        build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // v is the view given to show, so its id tells which field opened the picker.
                switch (v.getId()) {
                    case R.id.tv_type:
                        tvType.setText(Constants.getFollowType.get(options1));
                        param.setFeedbackType(options1);
                        break;
                    case R.id.tv_feedback:
                        tvFeedback.setText(Constants.getFollowEndType.get(options1));
                        // A new feedback result invalidates any earlier reason and day, since
                        // those came from another template, so both are cleared before the new
                        // template is requested.
                        handFeedView(options1);
                        param.setApplyCause(null);
                        tvReason.setText("");
                        tvDay.setText("");
                        param.setApplyDay(null);
                        resons = null;
                        resonsContent = null;
                        // Position to state: 0→0, 1→5, 2→1, 3→2, 4→3. When option 4 is refused the
                        // state is cleared instead.
                        param.setState(options1);
                        index = options1;
                        if (options1 == 0) {
                            param.setState(0);
                        } else if (options1 == 1) {
                            param.setState(5);
                        } else if (options1 == 2) {
                            // The template reply arrives later through getContents, which
                            // repopulates resons and resonsContent.
                            presenter.getTemplate(2);
                            param.setState(1);
                        } else if (options1 == 3) {
                            presenter.getTemplate(1);
                            param.setState(2);
                        } else if (options1 == 4) {
                            // With concludeState 1 the delay option is refused: the text, rows,
                            // state and index are reset, so judgeCanSubmit fails until another
                            // result is picked.
                            if (concludeState != 1) {
                                presenter.getTemplate(0);
                                param.setState(3);
                            } else {
                                ToastMgr.show("当前工单已超期时不允许申请延期");
                                tvFeedback.setText("");
                                handFeedView(0);
                                param.setState(null);
                                index = -1;
                            }
                        }
                        break;
                    case R.id.tv_reason:
                        // options1 indexes both resons and resonsContent, which getContents fills
                        // from the same list in the same order.
                        tvReason.setText(resons.get(options1));
                        param.setApplyCause(resonsContent.get(options1).getPkId());
                        break;
                    case R.id.tv_overtime_reason:
                        tvOvertimeReason.setText(overtimes.get(options1));
                        param.setExceedCause(overTimeContent.get(options1).getPkId());
                        break;
                }
                isCanSubmit();
            }
        }).setCancelColor(ContextCompat.getColor(mContext, R.color.color_999)).
                setSubmitColor(ContextCompat.getColor(mContext, R.color.color_4C87FF)).
                build();
    }

    //处理原因和天数布局的显示隐藏
    private void handFeedView(int options) {
        // Options 0 and 1 hide both rows, 2 and 3 show only the reason row, and 4 shows reason and
        // days, matching what judgeCanSubmit requires for each index.
        switch (options) {
            case 0:
                llReson.setVisibility(View.GONE);
                llDay.setVisibility(View.GONE);
                break;
            case 1:
                llReson.setVisibility(View.GONE);
                llDay.setVisibility(View.GONE);
                break;
            case 2:
                llReson.setVisibility(View.VISIBLE);
                llDay.setVisibility(View.GONE);
                break;
            case 3:
                llReson.setVisibility(View.VISIBLE);
                llDay.setVisibility(View.GONE);
                break;
            case 4:
                llReson.setVisibility(View.VISIBLE);
                llDay.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    protected AddNewFollowPresenter createPresenter() {
        return new AddNewFollowPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getContents(List<WorkOrderTemplateResponseParam.ContentsBean> contents, int pos) {
        // Positions 0 to 2 are the reason templates requested from the feedback picker, and 3 to 5
        // are the overtime templates from getOvertimes. For example, choosing feedback option 3
        // requests template 1, whose reply lands here as pos 1 and fills resons. Any other pos is
        // ignored.
        switch (pos) {
            case 0:
            case 1:
            case 2:
                resons = getStrings(contents);
                resonsContent = contents;
                break;
            case 3:
            case 4:
            case 5:
                overtimes = getStrings(contents);
                overTimeContent = contents;
                break;
        }
    }

    //新增跟进返回
    @Override
    public void follow(boolean isSuccess) {
        // Only success closes the screen; on failure the entered data stays for another try.
        if (isSuccess == true) {
            ToastMgr.show("跟进成功");
            finish();
        } else {
            ToastMgr.show("操作失败");
        }
    }

    @Override
    public void uploadPicSuc(List<String> paths) {
        // Clearing first keeps a repeated upload from appending a second copy of the paths.
        imgList.clear();
        imgList.addAll(paths);
        param.setImgList(imgList);
        presenter.getWorkerOrderFollow(param);
    }

    private List<String> imgList = new ArrayList<>();

    //取出模板列表中的内容文字
    private List<String> getStrings(List<WorkOrderTemplateResponseParam.ContentsBean> contents) {
        // Keeps the order of contents, so index i in the result matches contents.get(i).
        List<String> list = new ArrayList<>();
        for (int i = 0; i < contents.size(); i++) {
            list.add(contents.get(i).getContent());
        }
        return list;
    }

    @Override
    public void backCall(int type, Object... value) {
        switch (type) {
            case R.id.iv_add:
                toPhoto();
                break;
            case R.id.iv_del:
                // intValue selects remove(int), which removes by position; passing the Integer
                // would call remove(Object) and search for an equal element instead.
                list.remove(((Integer) value[0]).intValue());
                adapter.notifyItemRemoved((Integer) value[0]);
                break;
        }
    }

    private void toPhoto() {
        // The current photos are preselected, so the gallery returns the full new selection,
        // capped at five, which onActivityResult uses to replace list.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .compress(true)//压缩
                .selectionMedia(list)
                .maxSelectNum(5)// 最大图片选择数量
                .forResult(REQUEST_PHOTO_CODE); //结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO_CODE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Clearing before adding relies on the result also containing the kept photos, since
            // they were preselected.
            list.clear();
            list.addAll(selectList);
            adapter.notifyDataSetChanged();
        }
    }
}
