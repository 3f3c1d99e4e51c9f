/*
 * Collects a new user's first profile (avatar, gender, birthday, nickname, password) and submits
 * it before opening the main screen. Tapping the avatar opens an image picker, and its result is
 * uploaded to /api/upload; the returned URL replaces avatarUrl. Confirming a birthday sets both
 * birthday and age, which the next-step checks then read. The next-step button validates the
 * fields in a fixed order and posts them as JSON to /api/set-password; on success it stores a
 * login flag and starts MainActivity. A single progress dialog is shared by both requests and is
 * also dismissed when the view is destroyed.
 */
package com.zendano.fours.fragment.first;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.zendano.fours.R;
import com.zendano.fours.activity.MainActivity;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentFirstPasswordBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FirstSetDataPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.entity.UpLoadData;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xupdate.utils.FileUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.Date;

@Page(name = "完善资料")
public class FirstPasswordFragment extends BaseFragment<FragmentFirstPasswordBinding> implements View.OnClickListener{

    /**
     * Set to "0" when the man button becomes checked and "1" for the woman button; it stays null
     * until one is checked and is sent as the gander field.
     */
    private String gender;
    /**
     * Starts at the configured default avatar, so a profile submitted without an upload sends that
     * default; a successful upload replaces it with the server URL.
     */
    private String avatarUrl= DefualDataConfig.DEFAULTAVATAR;
    /**
     * Built on the first birthday tap and reused after that, so picker settings apply only once.
     */
    private TimePickerView mDatePicker;
    /**
     * Shown while either request runs and dismissed in every callback branch.
     */
    private FoursDialog dialog;
    /**
     * Updated together with birthday in showBirthday; a null birthday means no date has been
     * confirmed yet.
     */
    private int age=0;
    private String birthday =null;
    /**
     * Links the image selector launch to the matching branch in onActivityResult.
     */
    private static final int REQUEST_CODE = 17;
    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected FragmentFirstPasswordBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentFirstPasswordBinding.inflate(inflater, container, false);
    }
    @Override
    protected void initViews() {
        // Created here because both request methods call dialog.show() and would fail if it were
        // still null.
        dialog = new FoursDialog(getContext());
        this.binding.upAvatarIv.setOnClickListener(this);
        this.binding.nextStepBtn.setOnClickListener(this);
        // These listeners write only when a button becomes checked, so unchecking never clears
        // gender; the next-step check reads the button states directly.
        this.binding.genderManRtb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) gender = "0";
            }
        });
        this.binding.genderWomanRtb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) gender = "1";
            }
        });
        this.binding.selectBirthdayTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upAvatarIv:
                // Allows one photo from the camera or the gallery, cropped to a square; the chosen
                // path comes back through onActivityResult.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)  // 设置是否使用图片剪切功能。
                        .setCropRatio(1) // 图片剪切的宽高比 1：1
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(this, REQUEST_CODE); // 打开相册
                break;
            case R.id.nextStepBtn:
                // Checks run in order and only the first failure shows a toast: avatar, then
                // gender, then birthday, then age of at least 18, then nickname length and
                // password. For example, a confirmed birthday that gives age 17 shows the age
                // error even when the nickname is empty.
                if (avatarUrl == null) {
                    XToastUtils.error(R.string.tips_avatar_error);
                } else if (!binding.genderManRtb.isChecked() && !binding.genderWomanRtb.isChecked()) {
                    XToastUtils.error(R.string.tips_gender_error);
                } else if(birthday!=null){
                    if(age>=18){
                        // A nickname needs at least two characters, and the password must pass the
                        // input widget's own validation.
                        if (binding.nicknameEt.getText().toString().length()>=2 && this.binding.passwordEt.validate()){
                                // 验证成功后，登录操作
                                String uid = (String) MMKVUtils.get("uid_token","fours");

                                // Sends the uid stored under uid_token along with the form values
                                // gathered above.
                                setFirstData(uid, binding.passwordEt.getEditValue(), gender, birthday, avatarUrl,binding.nicknameEt.getEditValue());
                        }else {
                            XToastUtils.error(R.string.tips_null);
                        }
                    }else{
                        XToastUtils.error(R.string.tips_age_error);
                    }
                }else{
                    XToastUtils.error(R.string.tips_birthday_error);
                }
                break;
            case R.id.selectBirthdayTv:
                showDatePicker();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, and so is a null data intent, such as when
        // the picker is closed without a choice.
        if (requestCode==REQUEST_CODE) {
            if (data != null ) {
                ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
                // Single selection is set when the picker opens, so only the first path is
                // uploaded.
                loginByVerifyCode(images.get(0));
            }
        }
    }
    private void showDatePicker() {
        if (mDatePicker == null) {
            // Confirming a date calls showBirthday; the selection-change listener only logs.
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) -> showBirthday(date))
                    .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                    .setTitleText(getString(R.string.edit_birthday_dialog_title))
                    .build();
        }
        mDatePicker.show();
    }

    /**
     * Derives the constellation and age from the confirmed date and stores the date as a
     * yyyyMMdd-pattern string. The label shows the date, the sign and the age with the 周岁 suffix.
     */
    private void showBirthday(Date date) {
        String constellation = DateConstellationUtils.getConstellation(date);
        birthday = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
        age = DateConstellationUtils.getAge(date);
        this.binding.selectBirthdayTv.setText(birthday+" "+constellation+" "+age+"周岁");
    }
//上传头像图片
    private void loginByVerifyCode(String url) {
        // Shows the dialog before the upload starts; each callback branch below dismisses it.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        // Sends a multipart upload holding the file and the avatar storage path parameter;
        // progress is reported but not used.
        XHttp.post("/api/upload")
                .params("path",DefualDataConfig.UPAVATARIMAGE)
                .uploadFile("file", FileUtils.getFileByPath(url),
                        new IProgressResponseCallBack() {
                            @Override
                            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
                            }
                        })
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<UpLoadData>, UpLoadData>(new SimpleCallBack<UpLoadData>() {
                    @Override
                    public void onSuccess(UpLoadData response) throws Throwable {
                        // A null response dismisses the dialog and returns early, leaving
                        // avatarUrl and the displayed image unchanged.
                        if(response!=null){
                            Log.d("response",response.toString());
                        }else{
                            Log.w("请求失败","response is null");
                            dialog.dismiss();
                            return;
                        }
                        dialog.dismiss();
                        XToastUtils.success(R.string.title_uopload);
                        // Stores the uploaded URL so that the next submit sends it as the icon.
                        avatarUrl = response.getUrl();
                        ImageLoader.get().loadImage(binding.upAvatarIv,avatarUrl);
                    }
                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error toast is skipped when the null_error string resource contains
                        // the exception's text; any other error shows its message.
                        if(!nullpoint.contains(e.toString())){
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * Builds a FirstSetDataPost from the arguments and sends it as the JSON body; the uid comes
     * from storage and the other values come from the form.
     */
    private void setFirstData(String uid,String password,String gander,String birthday,String icon,String name) {
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        FirstSetDataPost firstSetDataPost = new FirstSetDataPost();
        firstSetDataPost.setUid(uid);
        firstSetDataPost.setPassword(password);
        firstSetDataPost.setGander(gander);
        firstSetDataPost.setBirthday(birthday);
        firstSetDataPost.setIcon(icon);
        firstSetDataPost.setName(name);

        XHttp.post("/api/set-password")
                .upJson(JsonUtil.toJson(firstSetDataPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData response) throws Throwable {
                        // A null response is only logged; the success toast, the stored flag and
                        // the navigation still run.
                        if (response != null) {
                            Log.d("response", response.toString());
                        } else {
                            Log.w("请求失败", "response is null");
                        }
                        XToastUtils.success(R.string.title_firstdata);
                        // Stored before navigating, so the flag is already set when MainActivity
                        // starts.
                        MMKVUtils.put("is_login_succeed",true);
                        onLoginSuccess();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Dismisses the dialog and keeps the user on this page so the form can be
                        // submitted again.
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
    /**
     * Dismisses the shared dialog before starting MainActivity; this fragment does not finish
     * itself here.
     */
    private void onLoginSuccess() {
        dialog.dismiss();
        Log.d("aaaaaaaaaaaaa","bbbbbbbbbbbbb");
        Log.d("aadsadadasd","sadsawqe112321");
        // 跳转到主页
        ActivityUtils.startActivity(MainActivity.class);
    }


    @Override
    public void onDestroyView() {
        // Dismisses the dialog so it does not stay on screen after the view is gone; the null
        // check covers a view destroyed before initViews created it.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }
}
