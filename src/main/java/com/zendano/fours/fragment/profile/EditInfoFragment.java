/*
 * Loads the signed-in user's own profile from "/api/user-info", shows each field in a row, and
 * lets the user change fields through bottom sheets, a date picker, an image selector or
 * sub-pages, posting the changes back. The field info is the shared state: the fetch replaces it
 * with the server's object, each editor changes one field on it, and then the whole object goes to
 * one of two endpoints. "/api/edit-info" carries icon, gander, uid, birthday, background and pic,
 * while "/api/edit-info-base" carries uid, constellation, occupation, sexualOri, height, weight,
 * emotion and purpose. Editors take the uid from info.getId(), so they rely on the fetch having
 * completed.
 */
package com.zendano.fours.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentEditInfoBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.EditInfoBasePost;
import com.zendano.fours.entity.EditInfoPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.entity.SelectInfoData;
import com.zendano.fours.entity.SelectUserInfoPost;
import com.zendano.fours.entity.UpLoadData;
import com.zendano.fours.utils.ClipUtils;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xupdate.utils.FileUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 编辑资料界面
 */
@Page(name = "编辑资料")
public class EditInfoFragment extends BaseFragment<FragmentEditInfoBinding> implements SuperTextView.OnSuperTextViewClickListener {

    private TitleBar titleBar;
    /**
     * Built lazily on the first birthday click and then reused, so the range's end stays fixed at
     * the moment of that first build.
     */
    private TimePickerView mDatePicker;
    /**
     * Read from the MMKV key "uid_token", with "" if it is absent; it is sent as both uid and
     * otherId, so the request asks for the caller's own profile.
     */
    private String uid;
    /**
     * Starts as an empty SelectInfoData and is replaced whole by the fetch response. Every later
     * edit changes one field and posts the entire object, so fields not being edited go back to
     * the server exactly as the server sent them.
     */
    private SelectInfoData info;

    /**
     * One loading dialog shared by all four requests; each request shows it before sending and
     * dismisses it in both the success and the error callback.
     */
    private FoursDialog dialog;

    @Override
    protected FragmentEditInfoBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the inflated root to the caller rather than doing it at
        // inflate time.
        return FragmentEditInfoBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // The fetch runs asynchronously, so the rows are filled later by initData and not by the
        // time this method returns.
        uid = MMKVUtils.getString("uid_token", "");
        dialog = new FoursDialog(getContext());
        info = new SelectInfoData();
        //请求用户信息
        SelectUserInfoPost selectUserInfoPost = new SelectUserInfoPost();
        selectUserInfoPost.setUid(uid);
        selectUserInfoPost.setOtherId(uid);
        getUserInfo(selectUserInfoPost);
        // Every row routes to onClick, which switches on the view id; a row registered here has no
        // effect unless onClick also has a case for its id.
        binding.genderTv.setOnSuperTextViewClickListener(this);
        binding.birthdayTv.setOnSuperTextViewClickListener(this);
        binding.occupationTv.setOnSuperTextViewClickListener(this);
        binding.sexualOriTv.setOnSuperTextViewClickListener(this);
        binding.emotionTv.setOnSuperTextViewClickListener(this);
        binding.purposeTv.setOnSuperTextViewClickListener(this);
        binding.heightTv.setOnSuperTextViewClickListener(this);
        binding.weightTv.setOnSuperTextViewClickListener(this);
        binding.avatarTv.setOnSuperTextViewClickListener(this);
        binding.nicknameTv.setOnSuperTextViewClickListener(this);
        binding.signatureTv.setOnSuperTextViewClickListener(this);
        binding.albumTv.setOnSuperTextViewClickListener(this);
        binding.soundTv.setOnSuperTextViewClickListener(this);
        binding.attributeTv.setOnSuperTextViewClickListener(this);
        binding.myIdTv.setOnSuperTextViewClickListener(this);
    }


    /**
     * 资料项点击
     *
     * @param view 被点击的资料项
     */
    @Override
    @SingleClick
    public void onClick(SuperTextView view) {
        // Request code 111 (image selector) comes back through onActivityResult. The sub-page
        // codes 133, 155, 88, 99 and 177 come back through onFragmentResult, which switches on the
        // result code (500 to 504) and not on these request codes.
        switch (view.getId()) {
            // A square crop (ratio 1.0) of a single image, from the camera or the gallery; the
            // chosen path arrives in onActivityResult under code 111 and is uploaded from there.
            case R.id.avatarTv:
                //打开相册选择头像
                ImageSelector
                        .builder()
                        .useCamera(true)
                        .setCrop(true)
                        .setCropRatio(1.0f)
                        .setSingle(true)
                        .canPreview(true)
                        .start(this, 111);
                break;
            case R.id.birthdayTv:
                showDatePicker();
                break;
            case R.id.attributeTv:
                XToastUtils.info(R.string.attribute_click_title);
                break;
            case R.id.nicknameTv:
                //修改昵称
                Bundle nickname = new Bundle();
                // The nickname page gets the current name and the uid; it returns result code 502
                // with the new name, and this fragment then only updates the row and info without
                // sending a request.
                nickname.putString("edit_info_nickname", info.getName());
                nickname.putString("uid", info.getId());
                openPageForResult(EditNicknameFragment.class, nickname, 133);
                break;
            case R.id.signatureTv:
                //修改个性签名
                Bundle signature = new Bundle();
                // The signature page works the same way and returns result code 503; here too no
                // request is made on return.
                signature.putString("edit_info_signatureEt", info.getSignature());
                signature.putString("uid", info.getId());
                openPageForResult(EditSignatureFragment.class, signature, 155);
                break;
            case R.id.genderTv:
                //选择性别
                chooseGenderList();
                break;
            case R.id.occupationTv:
                //选择职业
                chooseOccupationList();
                break;
            case R.id.sexualOriTv:
                //选择性取向
                chooseSexualOriList();
                break;
            case R.id.emotionTv:
                //选择感情状态
                chooseEmotionList();
                break;
            case R.id.purposeTv:
                //选择交友目的
                choosePurposeList();
                break;
            case R.id.heightTv:
                //选择身高
                Bundle height = new Bundle();
                // The height and weight pages get only the current value; they return result codes
                // 500 and 501, and those values are posted through EditInfoBaseData.
                height.putString("edit_info_height", info.getHeight());
                openPageForResult(EditHeightFragment.class, height, 88);
                break;
            case R.id.weightTv:
                //选择体重
                Bundle weight = new Bundle();
                weight.putString("edit_info_weight", info.getWeight());
                openPageForResult(EditWeightFragment.class, weight, 99);
                break;
            case R.id.albumTv:
                // The album page receives the same six values that EditInfoData sends; it returns
                // result code 504 with the new pic string, which is stored in info without a
                // request.
                Bundle album = new Bundle();
                album.putString("uid", info.getId());
                album.putString("edit_info_icon", info.getIcon());
                album.putString("edit_info_gander", info.getGander());
                album.putString("edit_info_birthday", info.getBirthday());
                album.putString("edit_info_background", info.getBackground());
                album.putString("edit_info_album", info.getPic());
                openPageForResult(UploadAlbumFragment.class, album, 177);
                break;
            case R.id.soundTv:
                XToastUtils.info("声音卡片功能未开放，敬请期待！");
                break;
            case R.id.myIdTv:
                // Copies the ID text shown in the row, which initData filled from getIdNum().
                ClipUtils.copyText(getContext(), binding.myIdTv.getRightString());
                break;
        }

    }

    /**
     * Shows the dialog and posts the request as JSON with a callback on the main thread; on
     * success it stores the response in info and hands it to initData.
     */
    private void getUserInfo(SelectUserInfoPost post) {
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(post));
        // CallBackProxy unwraps the FoursPostRequest envelope and hands only the inner
        // SelectInfoData to the SimpleCallBack; the empty anonymous subclass body keeps the
        // generic types readable at runtime.
        XHttp.post("/api/user-info")
                .upJson(gson.toJson(post))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<SelectInfoData>, SelectInfoData>(new SimpleCallBack<SelectInfoData>() {
                    @Override
                    public void onSuccess(SelectInfoData response) throws Throwable {
                        if (response != null) {
                            Log.d("response", response.toString());
                        } else {
                            Log.w("请求失败", String.valueOf(response));
                        }
                        dialog.dismiss();
                        // From here on, info is the server's object, which is why later posts
                        // carry every field it returned.
                        info = response;
                        initData(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        //对非空字段的处理
                        String nullpoint =ResUtils.getString(R.string.null_error);
                        // The toast is suppressed when the exception's toString text appears
                        // inside the null_error string resource; any other error shows its
                        // message. The other three requests use the same rule.
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    /**
     * For icon, signature, birthday, attribute, height, weight, occupation, sexualOri, emotion and
     * purpose, null and "" both fall back to a placeholder; gander goes to a placeholder for null
     * or an unknown code. Gander maps the codes "0" to "6" to fixed strings; sexualOri and emotion
     * are indexes into string arrays; occupation and purpose are shown as stored text.
     */
    private void initData(SelectInfoData result) {
        if (result.getIcon() != null && !result.getIcon().equals("")) {
            ImageLoader.get().loadImage(binding.rivHeadPic, result.getIcon());
        } else {
            ImageLoader.get().loadImage(binding.rivHeadPic, DefualDataConfig.DEFAULTAVATAR);
        }
        // ID and name have no empty-string check; a null name is shown as "Fourser".
        binding.myIdTv.setRightString(result.getIdNum());
        if (result.getName() != null) {
            binding.nicknameTv.setRightString(result.getName());
        } else {
            binding.nicknameTv.setRightString("Fourser");
        }
        //个性签名
        if (result.getSignature() != null) {
            if (!result.getSignature().equals("")) {
                binding.signatureTv.setRightString(result.getSignature());
            } else {
                binding.signatureTv.setRightString(getString(R.string.signature_noset));
            }
        } else {
            binding.signatureTv.setRightString(getString(R.string.signature_noset));
        }
        //性别
        if (result.getGander() != null) {
            if (result.getGander().equals("0")) {
                binding.genderTv.setRightString(getString(R.string.gender_man));
            } else if (result.getGander().equals("1")) {
                binding.genderTv.setRightString(getString(R.string.gender_woman));
            } else if (result.getGander().equals("2")) {
                binding.genderTv.setRightString(getString(R.string.gender_MtF));
            } else if (result.getGander().equals("3")) {
                binding.genderTv.setRightString(getString(R.string.gender_FtM));
            } else if (result.getGander().equals("4")) {
                binding.genderTv.setRightString(getString(R.string.gender_CD));
            } else if (result.getGander().equals("5")) {
                binding.genderTv.setRightString(getString(R.string.gender_Queer));
            } else if (result.getGander().equals("6")) {
                binding.genderTv.setRightString(getString(R.string.gender_double));
            } else {
                // Any code outside "0" to "6", including "", shows gender_weizhi.
                binding.genderTv.setRightString(getString(R.string.gender_weizhi));
            }
        } else {
            binding.genderTv.setRightString(getString(R.string.gender_weizhi));
        }
        //生日
        if (result.getBirthday() != null) {
            if (!result.getBirthday().equals("")) {
                // The stored birthday has a date and a time part, for example "1990-05-01
                // 00:00:00", which splits into "1990-05-01" for display; showBirthday writes
                // values in this shape.
                String[] birth = result.getBirthday().split(" ");
                binding.birthdayTv.setRightString(birth[0]);
            } else {
                binding.birthdayTv.setRightString(getString(R.string.signature_noset));
            }
        } else {
            binding.birthdayTv.setRightString(getString(R.string.signature_noset));
        }
        //属性
        if (result.getAttribute() != null) {
            if (!result.getAttribute().equals("")) {
                binding.attributeTv.setRightString(result.getAttribute());
            } else {
                binding.attributeTv.setRightString(getString(R.string.attribute_noset));
                // Only the attribute placeholder is recoloured to colorPrimary; every other
                // placeholder keeps its default colour.
                binding.attributeTv.setRightTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } else {
            binding.attributeTv.setRightString(getString(R.string.attribute_noset));
            binding.attributeTv.setRightTextColor(getResources().getColor(R.color.colorPrimary));
        }
        //身高
        if (result.getHeight() != null) {
            if (!result.getHeight().equals("")) {
                binding.heightTv.setRightString(result.getHeight());
            } else {
                binding.heightTv.setRightString(getString(R.string.signature_noset));
            }
        } else {
            binding.heightTv.setRightString(getString(R.string.signature_noset));
        }
        //体重
        if (result.getWeight() != null) {
            if (!result.getWeight().equals("")) {
                binding.weightTv.setRightString(result.getWeight());
            } else {
                binding.weightTv.setRightString(getString(R.string.signature_noset));
            }
        } else {
            binding.weightTv.setRightString(getString(R.string.signature_noset));
        }
        //职业
        if (result.getOccupation() != null) {
            if (!result.getOccupation().equals("")) {
                binding.occupationTv.setRightString(result.getOccupation());
            } else {
                binding.occupationTv.setRightString(getString(R.string.signature_noset));
            }
        } else {
            binding.occupationTv.setRightString(getString(R.string.signature_noset));
        }
        //性取向
        if (result.getSexualOri() != null) {
            if (!result.getSexualOri().equals("")) {
                String[] sexualOri = getResources().getStringArray(R.array.sexualOri_list);
                // The stored value is an index, so "2" shows the third entry of sexualOri_list;
                // chooseSexualOriList stores it the same way.
                binding.sexualOriTv.setRightString(sexualOri[Integer.parseInt(result.getSexualOri())]);
            } else {
                binding.sexualOriTv.setRightString(getString(R.string.signature_noset));
            }
        } else {
            binding.sexualOriTv.setRightString(getString(R.string.signature_noset));
        }
        //情感状态
        if (result.getEmotion() != null) {
            if (!result.getEmotion().equals("")) {
                // Same scheme as sexualOri, for example "0" shows the first entry of emotion_list.
                int emotionIndex = Integer.parseInt(result.getEmotion());
                String[] emotions = getResources().getStringArray(R.array.emotion_list);
                binding.emotionTv.setRightString(emotions[emotionIndex]);
            } else {
                binding.emotionTv.setRightString(getString(R.string.signature_noset));
            }
        } else {
            binding.emotionTv.setRightString(getString(R.string.signature_noset));
        }
        //交友目的
        if (result.getPurpose() != null) {
            if (!result.getPurpose().equals("")) {
                binding.purposeTv.setRightString(result.getPurpose());
            } else {
                binding.purposeTv.setRightString(getString(R.string.signature_noset));
            }
        } else {
            binding.purposeTv.setRightString(getString(R.string.signature_noset));
        }
    }

    /**
     * 选择性别
     */
    private void chooseGenderList() {
        // The sheet lists gender_list in order, so the tapped position becomes the stored code,
        // for example position 3 gives "3". The success callback of EditInfoData then shows
        // gender_list[3], while initData maps the same codes through separate string resources.
        String[] genders = getResources().getStringArray(R.array.gender_list);
        BottomSheet.BottomListSheetBuilder bottomSheet = new BottomSheet.BottomListSheetBuilder(getActivity());
        bottomSheet.setTitle(getString(R.string.edit_gender_dialog_title));
        for (int i = 0; i < genders.length; i++) {
            bottomSheet.addItem(genders[i]);
        }
        bottomSheet.setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    //截获选择，并且更新个人信息
                    dialog.dismiss();
                    // Gender is posted through EditInfoData, because gander belongs to
                    // EditInfoPost and not to the base post.
                    info.setGander(String.valueOf(position));
                    EditInfoData(info);
                }).build().show();
    }

    /**
     * 选择职业
     */
    private void chooseOccupationList() {
        String[] occupation = getResources().getStringArray(R.array.occupation_list);
        BottomSheet.BottomListSheetBuilder bottomSheet = new BottomSheet.BottomListSheetBuilder(getActivity());
        bottomSheet.setTitle(getString(R.string.edit_occupation_dialog_title));
        for (int i = 0; i < occupation.length; i++) {
            bottomSheet.addItem(occupation[i]);
        }
        bottomSheet.setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    //截获选择，并且更新个人信息
                    dialog.dismiss();
                    // Occupation is stored as its display text and not as an index, which is why
                    // initData shows it unchanged.
                    info.setOccupation(occupation[position]);
                    EditInfoBaseData(info);
                }).build().show();
    }

    /**
     * 选择性取向
     */
    private void chooseSexualOriList() {
        String[] sexualOri = getResources().getStringArray(R.array.sexualOri_list);
        BottomSheet.BottomListSheetBuilder bottomSheet = new BottomSheet.BottomListSheetBuilder(getActivity());
        bottomSheet.setTitle(getString(R.string.edit_sexualOri_dialog_title));
        for (int i = 0; i < sexualOri.length; i++) {
            bottomSheet.addItem(sexualOri[i]);
        }
        bottomSheet.setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    //截获选择，并且更新个人信息
                    dialog.dismiss();
                    // Only this list writes its row before posting; EditInfoBaseData's success
                    // callback does not refresh sexualOri, while it does refresh occupation,
                    // height, weight, emotion and purpose.
                    binding.sexualOriTv.setRightString(sexualOri[position]);
                    info.setSexualOri(String.valueOf(position));
                    EditInfoBaseData(info);
                }).build().show();
    }

    /**
     * 选择感情状态
     */
    private void chooseEmotionList() {
        String[] emotion = getResources().getStringArray(R.array.emotion_list);
        BottomSheet.BottomListSheetBuilder bottomSheet = new BottomSheet.BottomListSheetBuilder(getActivity());
        bottomSheet.setTitle(getString(R.string.edit_emotion_dialog_title));
        for (int i = 0; i < emotion.length; i++) {
            bottomSheet.addItem(emotion[i]);
        }
        bottomSheet.setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    //截获选择，并且更新个人信息
                    dialog.dismiss();
                    // The position becomes the stored emotion code, for example position 1 gives
                    // "1"; it is mapped back through emotion_list on success.
                    info.setEmotion(String.valueOf(position));
                    EditInfoBaseData(info);
                }).build().show();
    }

    /**
     * 选择交友目的
     */
    private void choosePurposeList() {
        String[] purpose = getResources().getStringArray(R.array.purpose_list);
        BottomSheet.BottomListSheetBuilder bottomSheet = new BottomSheet.BottomListSheetBuilder(getActivity());
        bottomSheet.setTitle(getString(R.string.edit_purpose_dialog_title));
        for (int i = 0; i < purpose.length; i++) {
            bottomSheet.addItem(purpose[i]);
        }
        bottomSheet.setIsCenter(true)
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    //截获选择，并且更新个人信息
                    dialog.dismiss();
                    // Like occupation, purpose is stored as text.
                    info.setPurpose(purpose[position]);
                    EditInfoBaseData(info);
                }).build().show();
    }

    /**
     * 选择出生日期
     */
    private void showDatePicker() {
        //时间选择范围限定
        Calendar start = Calendar.getInstance();
        // The lower bound is parsed from this fixed text; if parsing failed, sDate would keep its
        // initial value of now, making start equal to end.
        String dtStart = "1960-01-01 00:00:00";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date sDate = new Date();
        try {
            sDate = format.parse(dtStart);
            System.out.println(sDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        start.setTime(sDate);
        Calendar end_time = Calendar.getInstance();
        end_time.setTime(new Date());
        // Built once and then only shown again, so its callback and range come from the first
        // build.
        if (mDatePicker == null) {
            mDatePicker = new TimePickerBuilder(getContext(), (date, v) -> showBirthday(date))
                    .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                    .setTitleText(getString(R.string.edit_birthday_dialog_title))
                    .setRangDate(start, end_time).build();
        }
        mDatePicker.show();

    }

    private void showBirthday(Date date) {
        // Anyone under 18 by DateConstellationUtils.getAge gets an error toast, and info stays
        // unchanged. Otherwise the date is formatted with DateUtils.yyyyMMdd and given the suffix
        // " 00:00:00", so initData's split recovers the date part. The constellation is stored
        // only in info, because EditInfoData does not post it; it reaches the server with the next
        // EditInfoBaseData call.
        String xzsStr = DateConstellationUtils.getConstellation(date);
        String dateStr = DateUtils.date2String(date, DateUtils.yyyyMMdd.get());
        if (DateConstellationUtils.getAge(date) < 18) {
            XToastUtils.error(R.string.tips_age_error);
        } else {
            info.setBirthday(dateStr + " 00:00:00");
            info.setConstellation(xzsStr);
            EditInfoData(info);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // With no data nothing is applied; the result code picks the field, each sub-page sending
        // its own code from 500 to 504.
        if (data != null) {
            switch (resultCode) {
                case 500:
                    //更新身高
                    String height = data.getExtras().getString("edit_info_height");
                    info.setHeight(height);
                    EditInfoBaseData(info);
                    break;
                case 501:
                    //更新体重
                    String weight = data.getExtras().getString("edit_info_weight");
                    info.setWeight(weight);
                    EditInfoBaseData(info);
                    break;
                case 502:
                    //更新昵称
                    String nickname = data.getExtras().getString("edit_info_nickname");
                    // For 502, 503 and 504 no request is made here; only the row (for 502 and 503)
                    // and info change, so a later post from this fragment resends the new values.
                    binding.nicknameTv.setRightString(nickname);
                    info.setName(nickname);
                    break;
                case 503:
                    //更新签名
                    String signature = data.getExtras().getString("edit_info_signatureEt");
                    binding.signatureTv.setRightString(signature);
                    info.setSignature(signature);
                    break;
                case 504:
                    //更新相册
                    String pic = data.getExtras().getString("edit_info_album");
                    info.setPic(pic);
                    break;
            }
            Log.d("result1", "requestCode:" + requestCode + ",resultCode:" + resultCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image selector's code 111 is handled; the first path in "select_result" is
        // uploaded, and the selector was opened in single mode.
        if (requestCode == 111 && data != null) {
            // 返回已选择的图片数据
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            data.getBooleanExtra("is_camera_image", false);
            upLoadImagePost(images.get(0));
        }
        Log.d("result2", "requestCode:" + requestCode + ",resultCode:" + resultCode);
    }

    /**
     * 上传头像
     */
    private void upLoadImagePost(String filepath) {
        // The file is sent as the "file" part, with the "path" parameter taken from
        // DefualDataConfig.UPAVATARIMAGE; progress events are ignored.
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        XHttp.post("/api/upload")
                .params("path", DefualDataConfig.UPAVATARIMAGE)
                .uploadFile("file", FileUtils.getFileByPath(filepath), new IProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                })
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<UpLoadData>, UpLoadData>(new SimpleCallBack<UpLoadData>() {
                    @Override
                    public void onSuccess(UpLoadData response) throws Throwable {
                        if (response != null) {
                            Log.d("response", response.toString());
                        } else {
                            Log.w("请求失败", String.valueOf(response));
                        }
                        dialog.dismiss();
                        // The returned URL becomes info's icon and is posted through EditInfoData,
                        // whose success callback reloads the avatar image; the avatar shown here
                        // does not change until that second request succeeds.
                        XToastUtils.success(R.string.title_uopload);
                        String avatarUrl = response.getUrl();
                        info.setIcon(avatarUrl);
                        EditInfoData(info);
                    }

                    @Override
                    public void onError(ApiException e) {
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
     * 提交头像、性别、生日等资料
     */
    private void EditInfoData(SelectInfoData result) {
        // Copies six fields from the given object into EditInfoPost and posts them as JSON.
        // Callers reach it through gender, birthday and avatar changes, each having already
        // updated info.
        dialog.show();
        EditInfoPost editInfoPost = new EditInfoPost();
        editInfoPost.setIcon(result.getIcon());
        editInfoPost.setGander(result.getGander());
        editInfoPost.setUid(result.getId());
        editInfoPost.setBirthday(result.getBirthday());
        editInfoPost.setBackground(result.getBackground());
        editInfoPost.setPic(result.getPic());
        Log.d("params", JsonUtil.toJson(editInfoPost));
        XHttp.post("/api/edit-info")
                .upJson(JsonUtil.toJson(editInfoPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData response) throws Throwable {
                        if (response != null) {
                            Log.d("response", response.toString());
                        } else {
                            Log.w("请求失败", String.valueOf(response));
                        }
                        dialog.dismiss();
                        // The same mapping as chooseGenderList, for example "3" shows
                        // gender_list[3]; null or "" shows signature_noset instead of the
                        // unknown-gender text used by initData.
                        if (editInfoPost.getGander() != null) {
                            if (!editInfoPost.getGander().equals("")) {
                                int genderIndex = Integer.parseInt(editInfoPost.getGander());
                                String[] genders = getResources().getStringArray(R.array.gender_list);
                                binding.genderTv.setRightString(genders[genderIndex]);
                            } else {
                                binding.genderTv.setRightString(getString(R.string.signature_noset));
                            }
                        } else {
                            binding.genderTv.setRightString(getString(R.string.signature_noset));
                        }
                        // The avatar and birthday rows are refreshed from the posted values, not
                        // from the response; the birthday shows its date alone, as in initData.
                        ImageLoader.get().loadImage(binding.rivHeadPic, editInfoPost.getIcon());
                        if (editInfoPost.getBirthday() != null) {
                            // A null birthday leaves the row as it was.
                            binding.birthdayTv.setRightString(editInfoPost.getBirthday().split(" ")[0]);
                        }
                        XToastUtils.success(R.string.edit_firstdata);
                    }

                    @Override
                    public void onError(ApiException e) {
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
     * 提交职业、身高、体重等基础资料
     */
    private void EditInfoBaseData(SelectInfoData result) {
        // Copies eight fields into EditInfoBasePost and posts them as JSON; occupation, sexualOri,
        // height, weight, emotion and purpose changes all come through here with info already
        // updated.
        dialog.show();
        EditInfoBasePost editInfoBasePost = new EditInfoBasePost();
        editInfoBasePost.setUid(result.getId());
        editInfoBasePost.setConstellation(result.getConstellation());
        editInfoBasePost.setOccupation(result.getOccupation());
        editInfoBasePost.setSexualOri(result.getSexualOri());
        editInfoBasePost.setHeight(result.getHeight());
        editInfoBasePost.setWeight(result.getWeight());
        editInfoBasePost.setEmotion(result.getEmotion());
        editInfoBasePost.setPurpose(result.getPurpose());
        Log.d("params", JsonUtil.toJson(editInfoBasePost));
        XHttp.post("/api/edit-info-base")
                .upJson(JsonUtil.toJson(editInfoBasePost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData response) throws Throwable {
                        if (response != null) {
                            Log.d("response", response.toString());
                        } else {
                            Log.w("请求失败", String.valueOf(response));
                        }
                        dialog.dismiss();
                        // Unlike initData, these rows get no placeholder here, so whatever was
                        // posted, null or "" included, is written as is.
                        binding.occupationTv.setRightString(editInfoBasePost.getOccupation());
                        binding.heightTv.setRightString(editInfoBasePost.getHeight());
                        binding.weightTv.setRightString(editInfoBasePost.getWeight());
                        // The emotion code is mapped back through emotion_list, for example "1"
                        // shows emotion_list[1]; null or "" shows signature_noset.
                        if (editInfoBasePost.getEmotion() != null) {
                            if (!editInfoBasePost.getEmotion().equals("")) {
                                int emotionIndex = Integer.parseInt(editInfoBasePost.getEmotion());
                                String[] emotions = getResources().getStringArray(R.array.emotion_list);
                                binding.emotionTv.setRightString(emotions[emotionIndex]);
                            } else {
                                binding.emotionTv.setRightString(getString(R.string.signature_noset));
                            }
                        } else {
                            binding.emotionTv.setRightString(getString(R.string.signature_noset));
                        }
                        // Purpose is written as text, matching the way choosePurposeList stores
                        // it.
                        binding.purposeTv.setRightString(editInfoBasePost.getPurpose());
                        XToastUtils.success(R.string.edit_firstdata);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

}
