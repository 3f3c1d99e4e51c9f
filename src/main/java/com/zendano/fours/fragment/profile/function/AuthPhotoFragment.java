/*
 * Runs a live-camera flow for an authentication photo. The camera runs while the fragment is
 * resumed; a shot is written as JPEG to the cache directory and shown in place of the preview.
 * Submitting uploads that file and then posts the returned url to /api/real-auth. The photo field
 * links the capture callback to uploadPhoto, and submit is called only from a successful upload,
 * so the two requests run in that order.
 */
package com.zendano.fours.fragment.profile.function;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentAuthCamerakitBinding;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.UpLoadData;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 真人认证：用 cameraView 拍一张照片，上传后把照片地址随 /api/real-auth 提交
 */
@Page(name = "真人认证")
public class AuthPhotoFragment extends BaseFragment<FragmentAuthCamerakitBinding> {

    @Override
    protected FragmentAuthCamerakitBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAuthCamerakitBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    /**
     * 拍到的照片文件，提交时上传
     */
    private File photo;

    @Override
    protected void initViews() {
        // The cancel and submit row stays hidden until a photo has been taken.
        binding.ivLL.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera runs only between onResume and onPause; stop is called before super.onPause
        // so the camera halts before the base class pauses.
        binding.cameraView.start();
    }

    @Override
    public void onPause() {
        binding.cameraView.stop();
        super.onPause();
    }

    @Override
    protected void initListeners() {
        // 拍照：照片存成文件，取景画面定格为这张照片，显示取消与提交
        binding.ivTakePhoto.setOnClickListener(v -> binding.cameraView.captureImage(image -> {
            // Each capture writes to the same cache file, so only the latest photo is kept and
            // later uploaded.
            File file = new File(getContext().getCacheDir(), "auth_photo.jpg");
            // try-with-resources closes the stream even when the write fails; on failure the views
            // stay unchanged and the toast is posted through the view so it runs on the UI thread.
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(image.getJpeg());
            } catch (IOException e) {
                binding.ivPhoto.post(() -> XToastUtils.error("拍照失败"));
                return;
            }
            // The bitmap is read here and the views are changed in a post to the UI thread; photo
            // is assigned there, only after the file write has succeeded.
            Bitmap bitmap = image.getBitmap();
            binding.ivPhoto.post(() -> {
                photo = file;
                binding.ivPhoto.setImageBitmap(bitmap);
                binding.ivPhoto.setVisibility(View.VISIBLE);
                binding.ivTakePhoto.setVisibility(View.GONE);
                binding.ivLL.setVisibility(View.VISIBLE);
            });
        }));
        // Cancel restores the preview-only layout without clearing photo; the next capture
        // overwrites the same file.
        binding.ivCancel.setOnClickListener(v -> {
            binding.ivPhoto.setVisibility(View.GONE);
            binding.ivTakePhoto.setVisibility(View.VISIBLE);
            binding.ivLL.setVisibility(View.GONE);
        });
        // Submit uploads the file first and, only if that succeeds, sends the real-auth request.
        binding.ivComment.setOnClickListener(v -> uploadPhoto());
    }

    /**
     * 上传照片，拿到地址后提交认证
     */
    private void uploadPhoto() {
        // The file is sent as the part named "file" along with a path parameter taken from
        // DefualDataConfig.UPAUTHIMAGE; no upload progress is shown.
        XHttp.post("/api/upload")
                .params("path", DefualDataConfig.UPAUTHIMAGE)
                .uploadFile("file", photo, (bytesRead, contentLength, done) -> {
                })
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<UpLoadData>, UpLoadData>(new SimpleCallBack<UpLoadData>() {
                    @Override
                    public void onSuccess(UpLoadData response) throws Throwable {
                        // Only the returned url, not the file itself, is sent on to
                        // /api/real-auth.
                        submit(response.getUrl());
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors whose toString appears in the null_error resource stay silent;
                        // others show their message, and no retry is made.
                        if (!ResUtils.getString(R.string.null_error).contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    private void submit(String photoUrl) {
        // The body is a map of uid and photo url turned into JSON; uid falls back to an empty
        // string when nothing is stored under "uid_token".
        Map<String, String> post = new HashMap<>();
        post.put("uid", MMKVUtils.getString("uid_token", ""));
        post.put("photo", photoUrl);
        XHttp.post("/api/real-auth")
                .upJson(new Gson().toJson(post))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        XToastUtils.success("真人认证已提交");
                        // On success the page closes itself; the contents of the reply are not
                        // read.
                        popToBack();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (!ResUtils.getString(R.string.null_error).contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
}
