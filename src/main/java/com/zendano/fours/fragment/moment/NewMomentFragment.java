/*
 * Runs a screen for composing and publishing a post with text, up to nine images, a topic, a
 * visibility range, a comment permission and the device location. Picked images go through the
 * image selector result, are compressed with Luban, uploaded in one multipart request, and the
 * URLs the server returns are appended to the image list. The bottom menus, the topic sheet, the
 * location listener and the publish click each fill part of one shared NewMomentCirclePost. That
 * post is sent as JSON only from the publish click. initViews must run before any of these
 * callbacks, because they all write to the post, the adapter, the dialog or the binding that it
 * creates.
 */
package com.zendano.fours.fragment.moment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.CustomRecycleBottomViewAdapter;
import com.zendano.fours.adapter.OnNineGridViewListener;
import com.zendano.fours.adapter.PhotoPublishAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMomentNewBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.entity.NewMomentCirclePost;
import com.zendano.fours.entity.TopicListData;
import com.zendano.fours.entity.TopicListPost;
import com.zendano.fours.entity.TopicListResultData;
import com.zendano.fours.entity.UpLoadData;
import com.zendano.fours.utils.ArrayUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.ScreenUtils;
import com.zendano.fours.utils.SettingSPUtils;
import com.zendano.fours.utils.callback.ItemTouchHelperCallback;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xupdate.utils.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Page(name = "新动态")
public class NewMomentFragment extends BaseFragment<FragmentMomentNewBinding> implements View.OnClickListener, SuperTextView.OnSuperTextViewClickListener {

    /*图片相关*/
    private static final int REQUEST_CODE = 17;
    /**
     * Holds the uploaded image URLs returned by uploadPics, not local file paths. The same
     * instance is passed to the drag callback and to the adapter. The 9-image cap is enforced
     * against its size in addData and addBut.
     */
    private final ArrayList<String> mDataList = new ArrayList<>();
    /**
     * Also exposes getMaxPic, which caps how many images can be selected and added.
     */
    private PhotoPublishAdapter mAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private ItemTouchHelperCallback myCallBack;
    /**
     * Index into permission; it is sent as the comment-permission value (for example index 1
     * becomes "1"). It changes as soon as a menu item is selected, but it reaches the post and the
     * label only when the confirm button is pressed.
     */
    private int permissionIndex = 0;
    /**
     * Index into range, sent as the visibility value in the same way as permissionIndex, and
     * preselected when its menu is reopened.
     */
    private int rangeIndex = 0;
    /**
     * Empty until initViews loads the string arrays; indexing it before then would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] range = new String[0];
    private String[] permission = new String[0];

    //定位
    private static final int RC_CAMERA_AND_LOCATION = 100;
    /**
     * Request code for the storage-permission request made directly in initViews; its result
     * arrives in onRequestPermissionsResult like the other requests.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;
    /**
     * Replaced with a new instance on every startLocation, and stopped, destroyed and nulled in
     * onDestroyView.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * 经纬度
     */
    private String location_longitude = DefualDataConfig.DEFAULTLONGITUDE;
    private String location_latitude = DefualDataConfig.DEFAULTLATITUDE;

    /**
     * 省市区
     */
    private String location_province = DefualDataConfig.DEFAULTCITY;
    /**
     * Set only by the location listener, falling back to a default when the fix has no city.
     */
    private String city;
    private String cityCode;

    /**
     * One progress dialog shared by every network call and by compression; each success and error
     * path dismisses it.
     */
    private FoursDialog dialog;

    /**
     * Read from MMKV under "uid_token", with an empty string when absent; sent as the uid of both
     * the topic and the publish requests.
     */
    private String uid;
    /**
     * Request body built up step by step by initViews, the menus, the topic sheet, the location
     * listener and the publish click.
     */
    private NewMomentCirclePost newMomentCirclePost;

    /**
     * 定位成功标识
     */
    private boolean isLocationSucceed = false;


    /**
     * Passes false for attachToRoot so the inflated view is returned rather than added to
     * container here.
     */
    @Override
    protected FragmentMomentNewBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMomentNewBinding.inflate(inflater, container, false);
    }


    /**
     * Asks for the location and storage permissions as early as possible; EasyPermissions only
     * prompts when at least one is missing, so the repeat call in initViews shows nothing once all
     * are granted.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        methodRequiresTwoPermission();
    }

    /**
     * The order matters: the dialog, uid and string arrays must exist before the post is seeded,
     * because the post uses uid and range[rangeIndex]. startLocation comes last because its
     * listener writes to the post and the binding.
     */
    @Override
    protected void initViews() {

        methodRequiresTwoPermission();
        dialog = new FoursDialog(getContext());
        uid = MMKVUtils.getString("uid_token", "");
        range = getResources().getStringArray(R.array.moment_range_list);
        permission = getResources().getStringArray(R.array.moment_permission_list);

        //图片模块
        mAdapter = new PhotoPublishAdapter(getContext());
        // This cap drives both the selector count in addBut and the trimming in addData.
        mAdapter.setMaxPic(9);

        //拖拽排序需要此一行代码
        myCallBack = new ItemTouchHelperCallback(false, mDataList, binding.scrollView, mAdapter);

        // Attaching the helper gives the grid long-press dragging through the callback built just
        // above, which also knows the scroll view and the list.
        mItemTouchHelper = new ItemTouchHelper(myCallBack);
        mItemTouchHelper.attachToRecyclerView(binding.picRv);
        binding.picRv.setAdapter(mAdapter);

        /*绑定图片数据*/
        mAdapter.setData(mDataList);

       /*开始初始化数据*/
        newMomentCirclePost = new NewMomentCirclePost();
        newMomentCirclePost.setUid(uid);
        newMomentCirclePost.setContent("");
        newMomentCirclePost.setPic("");
        newMomentCirclePost.setVoice("");
        newMomentCirclePost.setVideo("");
        newMomentCirclePost.setCity(DefualDataConfig.DEFAULTCITY);
        newMomentCirclePost.setLongitude(DefualDataConfig.DEFAULTLONGITUDE);
        newMomentCirclePost.setLatitude(DefualDataConfig.DEFAULTLATITUDE);
        newMomentCirclePost.setTopic("");
        newMomentCirclePost.setNotice("");
        // Seeds visibility and comment permission with index 0, so the labels match the values
        // sent if the user never opens either menu.
        newMomentCirclePost.setVisual(String.valueOf(rangeIndex));
        newMomentCirclePost.setProvince(DefualDataConfig.DEFAULTCITY);
        binding.rangeTv.setRightString(range[rangeIndex]);
        newMomentCirclePost.setCanComment(String.valueOf(permissionIndex));
        binding.permissionTv.setRightString(permission[permissionIndex]);


        // The image selector is preloaded only when storage access is already granted. Otherwise
        // the permission is requested and no preload happens in this call.
        int hasWriteExternalPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteExternalPermission == PackageManager.PERMISSION_GRANTED) {
            ImageSelector.preload(getContext());
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }

        // Run once here and again whenever the image list changes or a drag ends.
        fixBottom();

        //模块重要代码，设置拖拽事件
        setListeners();


        //设置点击事件
        binding.locationLl.setOnClickListener(this);
        binding.topicLl.setOnClickListener(this);
        binding.remindTv.setOnSuperTextViewClickListener(this);
        binding.rangeTv.setOnSuperTextViewClickListener(this);
        binding.permissionTv.setOnSuperTextViewClickListener(this);

        binding.publishTv.setOnClickListener(this);

        //此界面不需要“@能力”
        binding.remindTv.setVisibility(View.GONE);

        /*开始定位*/
        startLocation();

    }


    /**
     * Handles the plain views: the location row restarts location, the topic row loads topics, and
     * the publish button validates and sends the post.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.locationLl:
                // Checks the permissions again before restarting location, since the user may have
                // denied them on the first prompt.
                methodRequiresTwoPermission();
                startLocation();
                break;

            case R.id.publish_tv:

                //获取图片路径中的字符串，拼接
                List<String> albums = mAdapter.getData();

                // Joins the image URLs with "|" and no trailing separator; for example
                // ["a","b","c"] becomes "a|b|c", one URL stays as it is, and an empty list gives
                // "".
                if (albums.size() > 0) {
                    StringBuffer pics = new StringBuffer();

                    for (int i = 0; i < albums.size(); i++) {
                        if (i == albums.size() - 1) {
                            pics.append(albums.get(i));
                        } else {
                            pics.append(albums.get(i) + "|");
                        }
                    }
                    newMomentCirclePost.setPic(pics.toString());
                } else {
                    newMomentCirclePost.setPic("");
                }


                // A failed or missing location fix only shows a toast and asks for permissions
                // again; publishing continues with whatever coordinates the post already holds.
                if (isLocationSucceed) {

                } else {
                    methodRequiresTwoPermission();
                    XToastUtils.error(R.string.permission_location_no);
                }

                String content = binding.contentEdit.getText().toString();
                // Requires more than one character of text or a non-trivial image string. A single
                // typed character with no images is rejected, and break leaves the switch without
                // sending anything.
                if (content.length() > 1 || newMomentCirclePost.getPic().length() > 1) {

                } else {
                    XToastUtils.error(R.string.permission_content_no);
                    break;
                }

                /*上传服务器*/
                content = content.replace("\n", "\\n");

                newMomentCirclePost.setContent(content);

                releaseNewMomentRequest(newMomentCirclePost);

                break;
            case R.id.topicLl:

                // Only the first page of 20 topics is requested; no further pages are loaded from
                // this screen.
                TopicListPost topicListPost = new TopicListPost();
                topicListPost.setUid(uid);
                topicListPost.setPageNo("1");
                topicListPost.setPageSize("20");
                getTopicsList(topicListPost);

                break;
            default:
                break;
        }

    }


    /**
     * Both rows use the same pattern: show the string array with the current index preselected,
     * track the selection, and copy it into the post and the label on the confirm button.
     */
    @Override
    public void onClick(SuperTextView superTextView) {
        switch (superTextView.getId()) {
            case R.id.permissionTv://评论权限

                BottomMenu.show(permission)
                        .setMessage(R.string.new_moment_comment_permission_content)
                        .setTitle(R.string.new_moment_comment_permission)
                        .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                            @Override
                            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                                permissionIndex = index;
                            }
                        })
                        .setCancelButton(R.string.submit, new OnDialogButtonClickListener<BottomDialog>() {
                            @Override
                            public boolean onClick(BottomDialog baseDialog, View v) {
                                newMomentCirclePost.setCanComment(String.valueOf(permissionIndex));
                                binding.permissionTv.setRightString(permission[permissionIndex]);
                                return false;
                            }
                        })
                        .setSelection(permissionIndex);
                break;
            case R.id.rangeTv://可见范围
                // Logs how many visibility options were loaded from resources.
                Log.d("cheng", range.length + "ge");

                BottomMenu.show(range)
                        .setMessage(R.string.new_moment_visiblerange_content)
                        .setTitle(R.string.new_moment_visiblerange)
                        .setOnMenuItemClickListener(new OnMenuItemSelectListener<BottomMenu>() {
                            @Override
                            public void onOneItemSelect(BottomMenu dialog, CharSequence text, int index, boolean select) {
                                rangeIndex = index;
                            }
                        })
                        .setCancelButton(R.string.submit, new OnDialogButtonClickListener<BottomDialog>() {
                            @Override
                            public boolean onClick(BottomDialog baseDialog, View v) {
                                newMomentCirclePost.setVisual(String.valueOf(rangeIndex));
                                binding.rangeTv.setRightString(range[rangeIndex]);
                                return false;
                            }
                        })
                        .setSelection(rangeIndex);
                break;
            default:
                break;
        }
    }

    /**
     * 获取话题列表
     *
     * @param topicListPost
     */
    private void getTopicsList(TopicListPost topicListPost) {
        dialog.show();
        Log.d("httpURL", XHttp.getBaseUrl());
        Gson gson = new Gson();
        Log.d("params", gson.toJson(topicListPost));

        // CallBackProxy unwraps the FoursPostRequest envelope and passes only TopicListResultData
        // to the callback. The empty braces at the end make an anonymous subclass so the generic
        // types are available at runtime for parsing.
        XHttp.post("/api/topic-list").upJson(gson.toJson(topicListPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<TopicListResultData>, TopicListResultData>(new SimpleCallBack<TopicListResultData>() {

                    @Override
                    public void onSuccess(TopicListResultData response) throws Throwable {
                        dialog.dismiss();
                        List<TopicListData> topicListData = response.getList();
                        showTopicBottomDiaLog(topicListData);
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
     * 话题列表底部弹窗
     *
     * @param dataArrayList
     */
    private void showTopicBottomDiaLog(List<TopicListData> dataArrayList) {


        BottomDialog.build()
                .setTitle(R.string.new_moment_topic_title)
                .setCustomView(new OnBindView<BottomDialog>(R.layout.bottom_topic_recycleview) {
                    @Override
                    public void onBind(BottomDialog dialog, View v) {
                        RecyclerView recyclerView = (RecyclerView) v;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(layoutManager);

                        CustomRecycleBottomViewAdapter adapter = new CustomRecycleBottomViewAdapter(dataArrayList);

                        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                // Tapping a row stores the topic id in the post and shows its
                                // name. The dialog here is the bottom sheet parameter, which
                                // shadows the progress-dialog field, so dismiss closes the sheet.
                                TopicListData data = dataArrayList.get(position);
                                newMomentCirclePost.setTopic(data.getId());
                                binding.topicTv.setText(data.getName());
                                dialog.dismiss();
                            }
                        });
                        recyclerView.setAdapter(adapter);

                    }
                }).show();
    }


    /**
     * Derives the combined height of the image grid, the text box and the margins. For example, 7
     * items give 7/3 = 2 rows plus one for the remainder, so 3 rows.
     */
    private void fixBottom() {
        /*计算图片区域与输入框的总高度*/
        int row = mAdapter.getItemCount() / 3;
        row = mAdapter.getItemCount() % 3 == 0 ? row : (row + 1);
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Each tile is a third of the screen width after 40dp of padding. On a 1080px screen at
        // density 3 that is (1080 - 120) / 3 = 320px, so 3 rows plus 390px of text box plus 60px
        // of margin total 1410px.
        int itemHeight = (screenWidth - DensityUtils.dp2px(getContext(), 40)) / 3;

        int editHeight = binding.contentEdit.getHeight();
        // Before layout the text box reports a height of 0, so 130dp is used instead.
        editHeight = editHeight == 0 ? (DensityUtils.dp2px(getContext(), 130)) : binding.contentEdit.getHeight();
        int layoutMargin = DensityUtils.dp2px(getContext(), 20);

        int heights = itemHeight * row + editHeight + layoutMargin;

    }


    /**
     * Connects the adapter's grid callbacks (display, preview, drag start, add) and the drag
     * callback's delete-area feedback.
     */
    protected void setListeners() {
        mAdapter.setOnNineGridViewListener(new OnNineGridViewListener() {
            @Override
            public void onDisplayImg(Context context, String source, ImageView imageView) {
                // Disk caching is turned off, so each image is loaded from its source every time
                // it is displayed.
                Glide.with(context).load(source)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)//禁用磁盘缓存
                        .centerCrop()
                        .into(imageView);
            }

            @Override
            public void onDeletePic(String picInfo, int position) {
            }

            @Override
            public void onClickPic(String picInfo, int position) {
                Log.d("info", picInfo);
                // The preview gets one entry per URL, in list order, and each entry has an empty
                // bounds rectangle.
                List<ImageViewInfo> imgs = computeBoundsBackward(mDataList);
                PreviewBuilder.from(NewMomentFragment.this)
                        .setImgs(imgs)
                        .setCurrentIndex(position)
                        .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                        .setType(PreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public void onLongClickPic(RecyclerView.ViewHolder viewHolder, String data, int position) {
                // The cell at position equal to the list size, for example position 3 when three
                // images are held, is not draggable; every earlier position is.
                if (viewHolder.getLayoutPosition() != mDataList.size()) {
                    //如果不是最后一项，可以拖拽
                    mItemTouchHelper.startDrag(viewHolder);
                }
            }

            @Override
            public void onAddPic(int addCount) {
                // Ignores addCount; addBut works out the remaining capacity itself.
                addBut();
            }
        });

        myCallBack.setDragListener(new ItemTouchHelperCallback.DragListener() {
            @Override
            public void deleteState(boolean delete) {
                // While a dragged image is over the delete area, that area turns more opaque (0.9)
                // and its text changes to the release prompt; leaving the area restores 0.6 and
                // the drag prompt.
                if (delete) {
                    binding.deleteAreaView.setAlpha(0.9f);
                    binding.deleteAreaTv.setText(getString(R.string.loosen_delete_pic));
                } else {
                    binding.deleteAreaView.setAlpha(0.6f);
                    binding.deleteAreaTv.setText(R.string.drag_delete_pic);
                }
            }

            @Override
            public void dragState(boolean start) {
                // The delete area is only visible while a drag is in progress.
                if (start) {
                    binding.deleteAreaView.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteAreaView.setVisibility(View.GONE);
                }
            }

            @Override
            public void deleteOk() {

            }

            @Override
            public void clearView() {
                // Recomputes the layout height once a drag finishes, since the list may have been
                // reordered or shortened.
                fixBottom();
            }
        });

    }

    /**
     * Returns early before initViews has created the adapter and when there is nothing to clear;
     * otherwise it empties the list, refreshes the grid and recomputes the height.
     */
    public void clearData() {
        if (mAdapter == null) {
            return;
        }
        if (ArrayUtils.isEmpty(mDataList)) {
            return;
        }
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        fixBottom();
    }


    /**
     * Handles only the image selector result (code 17) and needs non-null data; resultCode is not
     * checked. The selected paths are turned into File objects and sent to compression.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            Log.d("info", images.get(0));
            List<File> pics = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                pics.add(FileUtils.getFileByPath(images.get(i)));
            }

            withLs(pics);

        }
    }


    /**
     * Compresses every picked image into getPath. ignoreBy(500) tells Luban to leave files under
     * 500 KB uncompressed, and the filter compresses only non-empty paths that do not end in .gif.
     */
    private <T> void withLs(final List<T> photos) {
        /* 将多张原始图片传入LubanBuilder类中*/
        dialog.show();
        List<File> img = new ArrayList<>();
        Luban.with(getContext())
                .load(photos)
                .ignoreBy(500)
                .setTargetDir(getPath())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                /*设置压缩监听*/
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        /*压缩成功后调用，返回压缩后的图片文件*/
                        Log.i("图片路径", file.getAbsolutePath());
                        img.add(file);
                        // Uploads only after one success per input, counted against the original
                        // list. For example, with 3 photos the upload starts on the third
                        // onSuccess.
                        if (img.size() == photos.size()) {
                            dialog.dismiss();
                            uploadPics(img);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        /*当压缩出现问题时调用*/
                        dialog.dismiss();
                        XToastUtils.error(e.toString());
                    }
                }).launch();/* 调用launch()方法启动压缩*/

    }

    /**
     * Returns the app's image folder on external storage, creating the folders when they are
     * missing. The same path is returned whether or not mkdirs created anything.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Fours/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }


    /**
     * Lets the user pick only the remaining capacity; for example, with 4 images already held the
     * selector allows 9 - 4 = 5 more.
     */
    public void addBut() {
        /*为计算当前需要selectCount*/
        int count = mAdapter.getMaxPic() - getPicData().size();
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .setMaxSelectCount(count)
                .start(this, REQUEST_CODE); // 打开相册
    }

    /**
     * Returns the live list rather than a copy, so callers that change the result change the
     * grid's data.
     */
    public List<String> getPicData() {
        return mDataList == null ? new ArrayList<>() : mDataList;
    }

    /**
     * Appends at most the remaining capacity and drops the rest. For example, with 7 held and 4
     * incoming, length is 9 - 7 = 2 and the last two are ignored; when the list is already full,
     * the loop adds nothing.
     */
    public void addData(List<String> data) {
        if (mAdapter == null) {
            return;
        }
        int length;
        if (mDataList.size() + data.size() > mAdapter.getMaxPic()) {
            length = mAdapter.getMaxPic() - mDataList.size();
        } else {
            length = data.size();
        }

        for (int i = 0; i < length; i++) {
            mDataList.add(data.get(i));
        }
        Log.d("图片数量2", mDataList.size() + "张");
        mAdapter.setData(mDataList);
        mAdapter.notifyDataSetChanged();
        fixBottom();
    }

    /**
     * Wraps each URL in an ImageViewInfo with an empty Rect, so the preview has no source
     * rectangle to animate from.
     */
    private List<ImageViewInfo> computeBoundsBackward(ArrayList<String> list) {
        List<ImageViewInfo> imgs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Rect bounds = new Rect();
            ImageViewInfo iiv = new ImageViewInfo(list.get(i));
            iiv.setBounds(bounds);
            imgs.add(iiv);
        }
        return imgs;
    }

    /**
     * Sends all compressed files as multipart parts named "files", together with the destination
     * "path" parameter. On success the returned URLs are added through addData, which applies the
     * 9-image cap.
     */
    private void uploadPics(List<File> filePath) {
        dialog.show();

        XHttp.post("/api/uploadArg")
                .params("path", DefualDataConfig.UPMOMENTIMAGE)
                .uploadFiles("files", filePath, new IProgressResponseCallBack() {
                    @Override
                    public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                    }
                })
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<UpLoadData>, UpLoadData>(new SimpleCallBack<UpLoadData>() {

                    @Override
                    public void onSuccess(UpLoadData response) throws Throwable {
                        Log.d("response", response.getUrl());
                        dialog.dismiss();
                        List<String> pics = new ArrayList<>();
                        // The pipe is escaped because split takes a regex, where a bare "|" is an
                        // empty alternation and would split between every character. For example
                        // "u1|u2" gives ["u1","u2"].
                        String[] urls = response.getUrl().split("\\|");
                        for (int i = 0; i < urls.length; i++) {
                            pics.add(urls[i]);
                        }
                        addData(pics);

                        XToastUtils.success(R.string.title_uopload);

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
     * Posts the whole post as JSON. Any success, even one with a null body, shows the success
     * toast and returns to the previous page.
     */
    private void releaseNewMomentRequest(NewMomentCirclePost newMomentCirclePost) {
        dialog.show();
        Log.d("params", JsonUtil.toJson(newMomentCirclePost));
        XHttp.post("/api/issue-circle").upJson(JsonUtil.toJson(newMomentCirclePost))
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
                        XToastUtils.success(R.string.new_moment_succeed);
                        // Leaves the screen only after a successful publish; on error the user
                        // stays and can retry.
                        popToBack();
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
     * ****************定位模块****************************
     **/
    /**
     * 启动定位
     **/
    private void startLocation() {

        try {
            // Each call replaces the client and option through resetOption before starting.
            resetOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 初始化定位 *
     */
    private void resetOption() {
        try {
            // 初始化client
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getContext());
            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 默认的定位参数 *
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);// 设置定位模式
        mOption.setGpsFirst(false);// 设置是否gps优先
        mOption.setHttpTimeOut(30000);// 设置网络请求超时时间
        mOption.setInterval(5000);// 设置定位间隔
        mOption.setNeedAddress(true);// 设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);// 设置是否单次定位
        mOption.setOnceLocationLatest(false);// 设置是否等待wifi刷新
        // setLocationProtocol is static, so it applies to the option class as a whole rather than
        // to this one option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 设置网络请求的协议
        mOption.setSensorEnable(false);// 设置是否使用传感器
        mOption.setWifiScan(true); // 设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); // 设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);// 设置逆地理地址信息的语言
        return mOption;
    }

    /**
     * 定位监听
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    isLocationSucceed = true;
                    /*经纬度*/
                    location_latitude = String.valueOf(location.getLatitude());
                    location_longitude = String.valueOf(location.getLongitude());

                    /*省*/
                    String province = location.getProvince();
                    location_province = province;
                    // A missing or empty province falls back to the default city constant.
                    if (province == null || province.equals("")) {
                        /*省份*/
                        location_province = DefualDataConfig.DEFAULTCITY;
                    }


                    /*城市*/
                    city = String.valueOf(location.getCity());
                    city = location.getCity();
                    // A successful fix without a city falls back to a different constant from the
                    // one used on a failed fix.
                    if (city == null || city.equals("")) {
                        city = DefualDataConfig.DEFAULTMARSCITY;
                    }
                    binding.locationTv.setText(city);

                    /*城市编码*/

                    cityCode = location.getCityCode();

                    /*显示城市名称，并更新发布数据中的位置信息*/
                    newMomentCirclePost.setCity(city);
                    newMomentCirclePost.setLatitude(location_latitude);
                    newMomentCirclePost.setLongitude(location_longitude);
                    newMomentCirclePost.setProvince(location_province);

                    Log.d("动态坐标", location_longitude + "," + location_latitude);
                    Log.d("城市", String.valueOf(location.getCity()));
                } else {
                    //如果定位失败，显示获取内容，获取不到的直接使用默认值
                    city = location.getCity();
                    // On a failed fix the province in the post is left unchanged; only the city
                    // label and the coordinates are reset.
                    if (city == null || city.equals("")) {

                        city = DefualDataConfig.DEFAULTCITY;

                    }
                    binding.locationTv.setText(city);
                    newMomentCirclePost.setLatitude(DefualDataConfig.DEFAULTLATITUDE);
                    newMomentCirclePost.setLongitude(DefualDataConfig.DEFAULTLONGITUDE);

                }
            }
        }
    };


    /**
     * Forwards the result to EasyPermissions. When all permissions for request code 100 are
     * granted, it calls the method annotated with that code, which runs
     * methodRequiresTwoPermission again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);


    }

    /**
     * Requests the two location permissions, the two storage permissions and phone-state access
     * together, with a rationale message, and only when at least one of them is missing.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    private void methodRequiresTwoPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if (!EasyPermissions.hasPermissions(getContext(), perms)) {
            EasyPermissions.requestPermissions(NewMomentFragment.this, "应用时需要定位权限", RC_CAMERA_AND_LOCATION, perms);
        }
    }

    /**
     * Stops and destroys the location client before the view is torn down, because its listener
     * writes into the binding. Nulling the field stops a later resetOption from destroying the
     * same client twice.
     */
    @Override
    public void onDestroyView() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }
}
