/*
 * Reads a customer's payment code from the camera preview and collects the amount passed in the
 * "money" extra. Preview waits for both the camera and the surface: openCamera and surfaceCreated
 * each call startPreview, which starts only when camera is non-null and hasSurface is true. Each
 * frame reaches onPreviewFrame, which decodes the luminance plane with zxing. The first non-empty
 * result sets isDecoded, releases the camera and starts two chained requests, createOrder and then
 * collectByQrCode. Every outcome of the requests finishes the activity. isDecoded also stops
 * openCamera from reopening the camera once a code has been read.
 */
package com.velnoNor.szqifenqian.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.velnoNor.szqifenqian.R;
import com.velnoNor.szqifenqian.model.CollectByQrCodeRequest;
import com.velnoNor.szqifenqian.model.CollectByQrCodeResponse;
import com.velnoNor.szqifenqian.model.CreateOrderRequest;
import com.velnoNor.szqifenqian.model.CreateOrderResponse;
import com.velnoNor.szqifenqian.network.OkHttpsManager;
import com.velnoNor.szqifenqian.ui.base.BaseActivity;
import com.velnoNor.szqifenqian.utils.SharePreUtil;
import com.velnoNor.szqifenqian.utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述: 扫描顾客付款码收款
 * 相机预览的每一帧（NV21）都交给 zxing 解码，读到付款码后为当前门店创建订单并用付款码收款。
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** 预览尺寸（相机支持时使用） */
    private static final int PREVIEW_WIDTH = 640;
    /**
     * The 640x480 preview size is applied only when the camera lists exactly these dimensions.
     */
    private static final int PREVIEW_HEIGHT = 480;

    private Context ctx;
    private SurfaceView surface_capture;
    private TextView text_capture_money;
    private Camera camera;
    /**
     * previewWidth and previewHeight are read back from the camera after setParameters.
     * onPreviewFrame and decode size each frame by them.
     */
    private int previewWidth;
    private int previewHeight;
    private boolean hasSurface = false;  // 预览界面是否已创建
    private boolean isDecoded = false;   // 已读到付款码，不再解码
    private String money = "";           // 收款金额
    private MultiFormatReader multiFormatReader;
    private String[] perms = new String[]{
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.activity_capture);
        surface_capture = (SurfaceView) findViewById(R.id.surface_capture);
        text_capture_money = (TextView) findViewById(R.id.text_capture_money);

        // A missing extra becomes an empty string, so the label never shows null and formatAmt
        // never gets null, which BigDecimal would reject with an uncaught exception.
        money = getIntent().getStringExtra("money");
        if (money == null) {
            money = "";
        }
        text_capture_money.setText("收款金额：¥" + money);

        // 付款码为二维码或条形码
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limiting the formats to QR codes and Code 128 barcodes means MultiFormatReader tries
        // only these readers on each frame.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128));
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);

        // The callback is registered early so surfaceCreated can start the preview whenever the
        // surface appears, before or after the camera opens.
        surface_capture.getHolder().addCallback(this);
        // 申请相机权限
        checkPermission(this, perms);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This branch reopens the camera after onPause released it. Without the permission, the
        // camera waits for onRequestPermissionSuccess instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    public void onRequestPermissionSuccess() {
        openCamera();
    }

    @Override
    protected void onPause() {
        // The camera is released whenever the activity leaves the foreground, and onResume opens
        // it again.
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // releaseCamera does nothing when camera is already null, so calling it again after
        // onPause is harmless.
        releaseCamera();
        super.onDestroy();
    }

    /**
     * 打开相机并设置预览回调
     */
    private void openCamera() {
        // The guard stops a second Camera.open while a camera is held, since onResume and the
        // permission callback can both call this. It also prevents reopening after a code was
        // decoded.
        if (camera != null || isDecoded) {
            return;
        }
        try {
            // Camera.open() returns null when there is no back-facing camera and throws when the
            // camera is busy or unavailable. Both cases end in the toast below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            ToastUtil.showShort(ctx, "打开相机失败");
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (size.width == PREVIEW_WIDTH && size.height == PREVIEW_HEIGHT) {
                    parameters.setPreviewSize(PREVIEW_WIDTH, PREVIEW_HEIGHT);
                    break;
                }
            }
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous picture focus keeps refocusing without explicit autofocus calls, and it is
        // set only when the device supports it.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        try {
            // If setParameters throws, the earlier settings stay in effect. That is why the
            // preview size is read back below instead of assumed to be 640x480.
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        previewWidth = previewSize.width;
        previewHeight = previewSize.height;
        // Only the on-screen preview is rotated. Frames passed to onPreviewFrame keep the sensor
        // orientation, and decode reads them unrotated.
        camera.setDisplayOrientation(90);
        camera.setPreviewCallback(this);
        startPreview();
    }

    /**
     * 相机和预览界面都准备好后开始预览
     */
    private void startPreview() {
        // Both openCamera and surfaceCreated call this, and whichever of the two runs second
        // actually starts the preview.
        if (camera == null || !hasSurface) {
            return;
        }
        try {
            camera.setPreviewDisplay(surface_capture.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放相机
     */
    private void releaseCamera() {
        if (camera != null) {
            // The preview callback is cleared first, so no frame is delivered for a camera that is
            // being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here. The camera itself is released in onPause and onDestroy.
        hasSurface = false;
    }

    /**
     * 预览帧回调：解码付款码，读到后停止扫描并收款
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // The length check drops frames shorter than the luminance plane, for example fewer than
        // 640*480 = 307200 bytes. isDecoded drops frames that are still queued after the first
        // successful read.
        if (isDecoded || camera == null || data == null || data.length < previewWidth * previewHeight) {
            return;
        }
        String qrCode = decode(data, previewWidth, previewHeight);
        if (TextUtils.isEmpty(qrCode)) {
            return;
        }
        // isDecoded is set before the release, so later frames and openCamera calls both back off.
        isDecoded = true;
        releaseCamera();
        createOrder(qrCode);
    }

    /**
     * 解码一帧 NV21 数据（只用亮度部分），未识别返回 null
     */
    private String decode(byte[] data, int width, int height) {
        // NV21 stores width*height luminance bytes first, so taking the full rectangle from offset
        // 0 reads only that plane. false means no horizontal flip.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            return multiFormatReader.decodeWithState(bitmap).getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // The reader is reset after every attempt, whether it succeeded or not, so state from
            // one frame does not carry into the next.
            multiFormatReader.reset();
        }
    }

    /**
     * 为当前门店创建订单
     */
    private void createOrder(final String qrCode) {
        // The wait dialog stays up through both requests and is dismissed in each branch that ends
        // the flow.
        showWaitDialog();
        CreateOrderRequest request = new CreateOrderRequest();
        // "ShopId" is the preference that StoreDialog writes when a shop is picked.
        request.setShopId(SharePreUtil.getString(ctx, "ShopId"));
        request.setOrderAmt(formatAmt(money));
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<CreateOrderResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissWaitDialog();
                ToastUtil.showShort(ctx, "收款失败，请检查网络");
                finish();
            }

            @Override
            public void onResponse(CreateOrderResponse response) {
                // On success the dialog stays open and the flow continues to the payment request.
                // Any other code shows the message and closes the screen.
                if ("SUCCESS".equals(response.getReturnCode())) {
                    collectByQrCode(response.getOrderId(), qrCode);
                } else {
                    dismissWaitDialog();
                    showFailMessage(response.getReturnMessage());
                    finish();
                }
            }
        }, request);
    }

    /**
     * 用付款码收款
     */
    private void collectByQrCode(String orderId, String qrCode) {
        CollectByQrCodeRequest request = new CollectByQrCodeRequest();
        // The order id returned by createOrder is sent as outOrderId and ties the payment to that
        // order.
        request.setOutOrderId(orderId);
        request.setQrCode(qrCode);
        OkHttpsManager.postAsyn(ctx, new OkHttpsManager.ResultCallback<CollectByQrCodeResponse>() {
            @Override
            public void onError(Request request, Exception e) {
                dismissWaitDialog();
                ToastUtil.showShort(ctx, "收款失败，请检查网络");
                finish();
            }

            @Override
            public void onResponse(CollectByQrCodeResponse response) {
                dismissWaitDialog();
                // The activity finishes whether or not the payment succeeded, so the user has to
                // rescan to try again.
                if ("SUCCESS".equals(response.getReturnCode())) {
                    ToastUtil.showShort(ctx, "收款成功");
                } else {
                    showFailMessage(response.getReturnMessage());
                }
                finish();
            }
        }, request);
    }

    private void showFailMessage(String message) {
        // An empty or null platform message falls back to a generic failure text.
        ToastUtil.showShort(ctx, TextUtils.isEmpty(message) ? "收款失败" : message);
    }

    /**
     * 金额统一为两位小数（"12.5" -> "12.50"），无法解析时原样发送
     */
    private String formatAmt(String amt) {
        try {
            // The amount is rounded half up to scale 2, so "3.456" becomes "3.46" and "8" becomes
            // "8.00".
            return new BigDecimal(amt).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amt;
        }
    }

    /**
     * 功能描述: 点击返回
     */
    public void onClickBack(View view) {
        finish();
    }
}
