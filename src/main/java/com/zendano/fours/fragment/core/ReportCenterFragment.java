/*
 * Shows a report screen in which the user picks a report category from a bottom menu, types a
 * reason and sends both to the server. initViews reads the caller's arguments to fill the header
 * for the reported party, wires the submit button and the category row, and loads two string
 * arrays holding category names and their descriptions. The category menu writes the chosen index
 * and name into shared fields, which the submit handler checks before it builds a ReportUserPost.
 * The request shows a loading dialog that each callback dismisses, and the page closes once the
 * server answers, whether the request succeeds or fails.
 */
package com.zendano.fours.fragment.core;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentReportCenterBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.entity.ReportUserPost;
import com.zendano.fours.entity.TopicListResultData;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.net.JsonUtil;

@Page(name = "举报中心")
public class ReportCenterFragment extends BaseFragment<FragmentReportCenterBinding> implements SuperTextView.OnSuperTextViewClickListener {


    /**
     * 举报渠道
     */
    private int channel;

    /**
     * 用户Token
     */
    private String uid;

    /**
     * One loading dialog is shared by both requests; it is shown before each post and dismissed in
     * each of that post's callbacks.
     */
    private FoursDialog dialog;

    private String otherId;

    /**
     * Category names and their descriptions are read by the same index, so the two resource arrays
     * must line up one to one. They start empty so the fields are never null before initViews
     * runs.
     */
    private String[] reportTypes = new String[0];
    private String[] reportTypeContents = new String[0];

    /**
     * Index -1 and an empty name mean no category has been chosen yet; the menu callback sets both
     * together, so they change as a pair.
     */
    private int reportTypeIndex = -1;
    private String reportType = "";

    /**
     * 加载布局
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @return  FragmentReportCenterBinding
     */
    @Override
    protected FragmentReportCenterBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentReportCenterBinding.inflate(inflater,container,false);
    }

    /**
     * 初始化
     */
    @Override
    protected void initViews() {
        this.uid = MMKVUtils.getString("uid_token","");
        dialog = new FoursDialog(getContext());
        Bundle bundle = getArguments();
        // The fragment must be opened with an arguments bundle; when the channel key is absent,
        // the default 0 selects the user-report layout.
        channel = bundle.getInt("report_channel",0);
        // Only channel 0 fills the header; any other value leaves the header views as they were
        // inflated.
        switch (channel){
            case 0:
                String icon = bundle.getString("report_icon",DefualDataConfig.DEFAULTAVATAR);
                String name = bundle.getString("report_name","Fours用户");
                // Keeps the reported party's id for the request, while the numeric id read next is
                // only displayed.
                this.otherId = bundle.getString("report_id","ID错误");
                String idnum = bundle.getString("report_numid","ID错误");

                ImageLoader.get().loadImage(binding.avatarIv, icon);
                binding.nicknameTv.setText(name);
                binding.content.setText("ID:" +idnum);
                binding.channelTv.setText("举报用户");

                break;
        }

        binding.reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is likewise handled only for channel 0, so for any other channel the
                // button does nothing.
                switch (channel){
                    case 0:
                        ReportUserPost reportUserPost = new ReportUserPost();
                        reportUserPost.setOtherId(uid);
                        reportUserPost.setUid(otherId);
                        String reportReason = binding.reportReasonEt.getText().toString();
                        reportUserPost.setContent(reportReason);
                        reportUserPost.setType(reportType);

                        // The reason is checked before the category, so an empty reason shows the
                        // reason prompt even when a category is chosen. With text entered but no
                        // selection (index -1 and empty name), the category prompt appears
                        // instead.
                        if (reportReason.length() > 0) {
                            if (reportType.equals("") && reportTypeIndex == -1) {
                                XToastUtils.toast("选择举报类型");
                            } else {
                                releaseNewMomentRequest(reportUserPost);
                            }
                        } else {
                            XToastUtils.toast("请输入举报原因");
                        }

                        break;
                }
            }
        });

        binding.reportType.setOnSuperTextViewClickListener(this);

        // The arrays are loaded after the listeners are set, which works because they are only
        // read once the user taps the category row.
        this.reportTypes = getResources().getStringArray(R.array.report_type_list);
        this.reportTypeContents = getResources().getStringArray(R.array.report_type_content_list);
    }


    @SingleClick
    @Override
    public void onClick(SuperTextView superTextView) {
        // Dispatches on view id; only the category row registers this listener.
        int id = superTextView.getId();
        switch (id){
            case R.id.reportType:
                // The menu opens with the last chosen index preselected, or with -1 before any
                // choice.
                BottomMenu.show(reportTypes)
                        .setMessage(R.string.report_content)
                        .setTitle(R.string.edit_report_type)
                        .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                            @Override
                            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                                // The selected index picks both the name and its description; for
                                // example, index 2 shows reportTypes[2] on the row and
                                // reportTypeContents[2] below it.
                                reportTypeIndex = index;
                                reportType = reportTypes[reportTypeIndex];
                                binding.reportType.setRightString(reportType);
                                binding.reportTypeContent.setText(reportTypeContents[reportTypeIndex]);
                            }
                        })
                        .setCancelButton(R.string.submit, new OnDialogButtonClickListener<BottomDialog>() {
                            @Override
                            public boolean onClick(BottomDialog baseDialog, View v) {
                                // 未选择类型时不更新
                                if (reportTypeIndex >= 0) {
                                    reportType = reportTypes[reportTypeIndex];
                                    binding.reportType.setRightString(reportType);
                                    binding.reportTypeContent.setText(reportTypeContents[reportTypeIndex]);
                                }
                                return false;
                            }
                        }).setSelection(reportTypeIndex);

            break;
        }
    }

    /**
     * 提交举报
     *
     */
    private void releaseNewMomentRequest(ReportUserPost reportUserPost){
        // The dialog stays up until one of the callbacks below dismisses it.
        dialog.show();
        Log.d("params", JsonUtil.toJson(reportUserPost));
        // The body is the post serialized to JSON. The call runs asynchronously and its callbacks
        // arrive on the main thread, so they can touch views and the dialog directly. The proxy's
        // type arguments declare a FoursPostRequest envelope around the LoginUserData passed to
        // the callback.
        XHttp.post("/api/report")
                .upJson(JsonUtil.toJson(reportUserPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData response) throws Throwable {
                        dialog.dismiss();
                        XToastUtils.toast(R.string.report_succeed);
                        popToBack();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // The error toast is skipped when the null_error resource text contains
                        // the exception's string form; any other error shows its message.
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                        // The page closes after a failure as well, so the typed reason is not kept
                        // for a retry.
                        popToBack();
                    }
                }) {
                });
    }

    /**
     * 获取举报类型列表
     *
     */
    private void getReportTypeList() {

        dialog.show();
        Gson gson = new Gson();
        // Gson encodes the empty string as a JSON string literal, and that literal becomes the
        // request body.
        XHttp.post("/api/report-reason")
                .upJson(gson.toJson(""))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<TopicListResultData>, TopicListResultData>(new SimpleCallBack<TopicListResultData>() {
                    @Override
                    public void onSuccess(TopicListResultData response) throws Throwable {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();
                        // Uses the same toast-suppression rule as the report request, but here the
                        // page stays open after an error.
                        String nullpoint = ResUtils.getString(R.string.null_error);
                        if (!nullpoint.contains(e.toString())) {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }


}
