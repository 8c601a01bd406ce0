/*
 * Drives the profile screen. On init it reads the saved PressionsData from preferences and fills
 * in the name, position and avatar; a debug-only item is shown only when Configuration.isDebug()
 * is true. Clicks on the bound views all reach onViewClicked, which opens other screens, asks
 * before logging out, lets a debug build pick a server entry and then log out, or starts an avatar
 * change. The avatar path is confirm dialog, then PictureSelector, then onActivityResult, then
 * presenter.uploadPic, and finally uploadPicSuc loads the returned URL into rivHead.
 */
package com.britelin.jroommanager.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.api.ApiFactory;
import com.corelibs.base.BaseFragment;
import com.corelibs.common.Configuration;
import com.corelibs.utils.PreferencesHelper;
import com.corelibs.utils.image.ImageOptions;
import com.corelibs.views.roundedimageview.RoundedImageView;
import com.britelin.jroommanager.App;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.constants.Constants;
import com.britelin.jroommanager.interfaces.MineView;
import com.britelin.jroommanager.moudle.bean.PicUrlBean;
import com.britelin.jroommanager.moudle.bean.PressionsData;
import com.britelin.jroommanager.presenter.MinePresenter;
import com.britelin.jroommanager.view.activity.AboutActivity;
import com.britelin.jroommanager.view.activity.ResetPswActivity;
import com.britelin.jroommanager.view.appointment.AllocationHousekeeperListActivity;
import com.britelin.jroommanager.view.workorder.CleanOrderActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class MineFragment extends BaseFragment<MineView, MinePresenter> implements MineView {

    @Bind(R.id.riv_head)
    RoundedImageView rivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    /**
     * Snapshot of the saved user data taken in init; later preference changes do not reach it.
     */
    private PressionsData userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }
    /**
     * Request code handed to PictureSelector.forResult and checked again in onActivityResult; the
     * two must match, or picked images are never uploaded.
     */
    private static final int REQUEST_PHOTO_CODE=0;
    @Override
    protected void init(Bundle savedInstanceState) {
        // Name, position and avatar all come from this one preferences read, not from the
        // presenter.
        userBean = PreferencesHelper.getData(PressionsData.class);
        tvName.setText(userBean.userName);
        tvPost.setText(userBean.positionName);
        // The placeholder resource shows while the profilePic image loads.
        App.imageLoader.apply(new ImageOptions().setPlaceResId(R.mipmap.ic_manager_default)).load(getContext(), userBean.profilePic,rivHead);
        // The server-switch entry is visible only in debug configuration, so release users cannot
        // reach the tv_select branch.
        tvSelect.setVisibility(Configuration.isDebug() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * One handler serves all seven ids; the switch on getId chooses the action, and ids outside
     * the list do nothing.
     */
    @OnClick({R.id.riv_head, R.id.tv_select, R.id.tv_reset_psw, R.id.tv_login_out, R.id.tv_about,R.id.tv_add_customer,R.id.tv_add_manage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_head:
                toResetPhoto();
                break;
            case R.id.tv_select:
                // Lists the entries of Constants.getNets; picking one stores its text in
                // ApiFactory under key "0", closes the dialog and logs out at once, so the next
                // login uses the new entry.
                new MaterialDialog.Builder(getContext())
                        .title("切换环境需要重新登录")
                        .items(Constants.getNets)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                ApiFactory.getFactory().add("0", text.toString());
                                dialog.dismiss();
                                App.loginOut(getContext());
                            }
                        }).show();
                break;
            case R.id.tv_reset_psw:
                startActivity(new Intent(getContext(), ResetPswActivity.class));
                break;
            case R.id.tv_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.tv_login_out:
                toLoginOut();
                break;
            // The two add entries start CleanOrderActivity and AllocationHousekeeperListActivity
            // with getActivity() as the context, where the other branches use getContext().
            case R.id.tv_add_customer:
                startActivity(new Intent(getActivity(), CleanOrderActivity.class));
                break;
            case R.id.tv_add_manage:
                startActivity(new Intent(getActivity(), AllocationHousekeeperListActivity.class));
                break;
        }
    }

    /**
     * Logging out needs a positive confirmation; the dialog cannot be dismissed by touching
     * outside it, and the negative button does nothing beyond closing it.
     */
    private void toLoginOut() {
        new MaterialDialog.Builder(getContext())
                .content("确定退出当前账号？")
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(getContext(), R.color.color_999))
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        App.loginOut(getContext());
                    }
                })
                .canceledOnTouchOutside(false).positiveColor(ContextCompat.getColor(getContext(), R.color.color_4C87FF))
                .show();
    }
    /**
     * Asks for confirmation before opening the picker. The picker is started from this fragment,
     * so the result comes back to this fragment's onActivityResult.
     */
    private void toResetPhoto(){
        new MaterialDialog.Builder(getContext())
                .content("确定要去更换用户图像嘛~")
                .negativeText("取消")
                .negativeColor(ContextCompat.getColor(getContext(), R.color.color_999))
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 进入相册 以下是例子：不需要的api可以不写
                        PictureSelector.create(MineFragment.this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .selectionMode( PictureConfig.SINGLE )// 多选 or 单选
                                .previewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .enableCrop(true)// 是否裁剪
                                .compress(true)// 是否压缩
                                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                                .circleDimmedLayer(true)// 是否圆形裁剪
                                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .forResult(REQUEST_PHOTO_CODE);// 结果回调onActivityResult code
                    }
                })
                .positiveColor(ContextCompat.getColor(getContext(), R.color.color_4C87FF))
                .show();
    }
    /**
     * Only acts when both the request code and RESULT_OK match; a cancelled pick or another
     * request code leaves the avatar as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode ==REQUEST_PHOTO_CODE){
            if (resultCode == Activity.RESULT_OK) {
                // Single selection mode is set, so the first entry is the chosen image. Its
                // compressed path is uploaded because compress(true) was set in toResetPhoto.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                presenter.uploadPic(selectList.get(0).getCompressPath());


            }
        }
    }

    /**
     * Presenter callback after the upload; it shows the server's image path, not the local file,
     * so the avatar matches what the server stores.
     */
    @Override
    public void uploadPicSuc(PicUrlBean data) {
        App.imageLoader.load(getContext(), data.getImgPath(),rivHead);
    }

}
