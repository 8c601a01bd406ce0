/*
 * Scans a QR code, either live from the camera or from one picture picked in the gallery, then
 * takes the contractId value out of the decoded text and passes it to
 * CapturePresenter.scanContract. init starts the camera once the CAMERA permission is granted;
 * onResume restarts it and onStop stops it. The answer comes back through getWuyeSuc, which reads
 * the contractId field saved before the request and opens either the configuration screen or the
 * move-out screen.
 */
package com.britelin.jroommanager.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.corelibs.base.BaseActivity;
import com.britelin.jroommanager.R;
import com.britelin.jroommanager.customview.pictureselector.PictureMimeType;
import com.britelin.jroommanager.customview.pictureselector.PictureSelector;
import com.britelin.jroommanager.interfaces.CaptureView;
import com.britelin.jroommanager.moudle.bean.LocalMedia;
import com.britelin.jroommanager.presenter.CapturePresenter;
import com.britelin.jroommanager.utils.PermissionPageUtils;
import com.britelin.jroommanager.view.activity.profession.OutRoomManageActivity;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 扫码Activity
 */
public class CaptureActivity extends BaseActivity<CaptureView, CapturePresenter> implements CaptureView, QRCodeView.Delegate {
	@Bind(R.id.zxingview)
	ZXingView mZXingView;
	@Bind( R.id.tv_from_gallery )
	TextView mTvFromGallery;
	
	/**
	 * onScanQRCodeSuccess sets this before calling scanContract, and getWuyeSuc reads it to pass
	 * on to the next screen.
	 */
	private String contractId;
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_capture;
	}
	
	@Override
	protected void init( Bundle savedInstanceState ) {
		// requestEach emits one Permission per requested permission, so with only CAMERA requested
		// accept runs once.
		new RxPermissions( this ).requestEach( Manifest.permission.CAMERA ).subscribe( new Consumer<Permission>() {
			@Override
			public void accept( Permission permission ) throws Exception {
				if( permission.granted ) {
					// The delegate must be set before scanning starts, so decoded results and
					// brightness changes reach this activity.
					mZXingView.setDelegate( CaptureActivity.this );
					mZXingView.startCamera();
					mZXingView.startSpotAndShowRect();
				} else {
					if( permission.shouldShowRequestPermissionRationale ) {
						// Denied permission without ask never again
						showToastMessage( "权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用" );
						finish();
					} else {
						// In the other case a dialog explains the denial. Its negative button
						// opens the system permission page, and its positive button closes the
						// screen.
						new MaterialDialog.Builder( CaptureActivity.this ).title( "提示" )
								.content( "权限被拒绝，您将无法使用该功能哟~" )
								.negativeColor( ContextCompat.getColor( CaptureActivity.this, R.color.color_999 ) )
								.negativeText( "取消" )
								.onNegative( new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick( @NonNull MaterialDialog dialog, @NonNull DialogAction which ) {
										new PermissionPageUtils( CaptureActivity.this ).jumpPermissionPage();
										dialog.dismiss();
									}
								} )
								.positiveColor( ContextCompat.getColor( CaptureActivity.this, R.color.color_4C87FF ) )
								.positiveText( "确定" )
								.onPositive( new MaterialDialog.SingleButtonCallback() {
									@Override
									public void onClick( @NonNull MaterialDialog dialog, @NonNull DialogAction which ) {
										dialog.dismiss();
										finish();
									}
								} )
								.show();
					}
				}
			}
		} );
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mZXingView.startCamera(); //打开后置摄像头开始预览，但是并未开始识别
		mZXingView.startSpotAndShowRect();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Together with onResume, this releases the camera whenever the screen is hidden and
		// restarts it when the screen returns.
		mZXingView.stopCamera(); //关闭摄像头预览，并且隐藏扫描框
	}
	
	@Override
	protected void onDestroy() {
		mZXingView.onDestroy(); //销毁二维码扫描控件
		super.onDestroy();
	}
	
	@Override
	protected CapturePresenter createPresenter() {
		return new CapturePresenter();
	}
	
	@Override
	public void onScanQRCodeSuccess( String result ) {//扫描成功
		// Null or empty text is ignored, and so is text without "contractId="; in both cases no
		// request is sent.
		if( !TextUtils.isEmpty( result ) ) {
			// 截取 contractId= 与其后第一个 & 之间的内容
			int start = result.indexOf( "contractId=" );
			int end = start >= 0 ? result.indexOf( "&", start ) : -1;
			if( start >= 0 && end < 0 ) {
				end = result.length();
			}
			// 11 is the length of "contractId=". For "x?contractId=42&y": start=2, the value
			// starts at 13, end=15, giving "42". Without a following "&" the value runs to the end.
			if( start >= 0 && end >= start + 11 ) {
				contractId = result.substring( start + 11, end );
				presenter.scanContract( contractId );
			}
		}
	}
	
	@Override
	public void onCameraAmbientBrightnessChanged( boolean isDark ) {//根据环境亮度开关闪光灯
		String tipText = mZXingView.getScanBoxView().getTipText();
		if( isDark ) {
			mZXingView.openFlashlight();
		} else {
			mZXingView.closeFlashlight();
		}
	}
	
	@Override
	public void onScanQRCodeOpenCameraError() {//摄像头未打开
	}
	
	@Override
	public void getWuyeSuc( boolean deliveryFlag ) {
		// true opens ConfigurationActivity with isAdd set and keeps this scanner on the back
		// stack. false opens OutRoomManageActivity and closes the scanner.
		if (deliveryFlag){//交付,配置
			Intent intent = new Intent( this,ConfigurationActivity.class );
			intent.putExtra("isAdd",true);
			intent.putExtra("contractid",contractId);
			startActivity(intent);
		}else {//出房管理
			Intent intent = new Intent(getViewContext(), OutRoomManageActivity.class);
			intent.putExtra("contractid", contractId);
			getViewContext().startActivity(intent);
			finish();
		}
		
		
		
	}
	
	/**
	 * Called from the debounced click listener that the ViewBinder attaches to the gallery label.
	 */
	@OnClick( R.id.tv_from_gallery )
	public void onViewClicked() {
		toPicSelector();
	}
	
	/**
	 * 图片选择器
	 */
	private void toPicSelector() {
		// Opens the gallery for exactly one still image, with min and max both 1, no GIFs, no
		// camera shortcut and no crop. The pick returns to onActivityResult under request code
		// 999.
		PictureSelector.create( this )
				.openGallery( PictureMimeType.ofImage() )
				.theme( R.style.picture_default_style )
				.maxSelectNum( 1 )
				.minSelectNum( 1 )
				.imageSpanCount( 4 )
				.selectionMode( 1 )
				.previewImage( true )
				.isCamera( false )
				.enableCrop( false )
				.isZoomAnim( true )
				.compress( true )
				.synOrAsy( false )
				.glideOverride( 160, 160 )
				.withAspectRatio( 1, 1 )
				.hideBottomControls( false )
				.isGif( false )
				.freeStyleCropEnabled( true )
				.circleDimmedLayer( false )
				.showCropFrame( false )
				.showCropGrid( false )
				.openClickSound( false )
				.selectionMedia( null )
				.minimumCompressSize( 100 )
				.forResult( 999 );
	}
	
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
		super.onActivityResult( requestCode, resultCode, data );
		// Cancelled or failed picks leave the scanner as it was.
		if( resultCode == RESULT_OK ) {
			switch( requestCode ) {
				case 999:
					List<LocalMedia> selectList = PictureSelector.obtainMultipleResult( data );
					if( selectList != null && selectList.size() > 0 ) {
						// maxSelectNum(1) caps the list, and the first path is decoded by the same
						// scanner view.
						mZXingView.decodeQRCode( selectList.get( 0 ).getPath() );
					}
					break;
			}
		}
	}
}
