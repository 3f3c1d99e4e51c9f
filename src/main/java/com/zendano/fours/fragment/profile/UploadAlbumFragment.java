/*
 * Edits the user's photo album: the incoming "|"-joined album string fills a grid capped at twelve
 * photos, which the user can extend from a picker, reorder by dragging, or drag onto a delete
 * area. New photos go from the picker to onActivityResult, through Luban compression in withLs,
 * then to uploadPics, whose returned URLs are appended by addData. mDataList is handed to both the
 * adapter and the drag callback. Publishing joins the adapter's list with "|", posts it to the
 * edit-info endpoint and returns the string to the caller with result code 504.
 */
package com.zendano.fours.fragment.profile;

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
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.zendano.fours.R;
import com.zendano.fours.adapter.OnNineGridViewListener;
import com.zendano.fours.adapter.PhotoPublishAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentUploadAlbumBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.EditInfoPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LoginUserData;
import com.zendano.fours.entity.UpLoadData;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.SettingSPUtils;
import com.zendano.fours.utils.callback.ItemTouchHelperCallback;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.callback.impl.IProgressResponseCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xupdate.utils.FileUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 照片上传页
 */
@Page(name = "形象照片")
public class UploadAlbumFragment extends BaseFragment<FragmentUploadAlbumBinding> {

    /**
     * Separate request codes let the permission callback and the picker result be told apart; the
     * picker uses REQUEST_CODE.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 0x12;
    private static final int REQUEST_CODE = 0x11;

    private PhotoPublishAdapter mAdapter;
    /**
     * Backing list of photo URLs or paths shown in the grid; addData is the only method in this
     * class that appends to it.
     */
    private final ArrayList<String> mDataList = new ArrayList<>();
    private ItemTouchHelper mItemTouchHelper;
    private ItemTouchHelperCallback myCallBack;// item拖动删除工具类
    /**
     * Loading dialog shared by compression, upload and save; each stage shows it and dismisses it
     * when that stage finishes.
     */
    private FoursDialog dialog;

    private String uid;
    /**
     * Body of the save request: uid and pic come from the arguments in initViews, and pic is
     * replaced with the current grid when publishing.
     */
    private EditInfoPost info;

    @Override
    protected FragmentUploadAlbumBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentUploadAlbumBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initViews() {
        dialog = new FoursDialog(getContext());
        mAdapter = new PhotoPublishAdapter(getContext());
        // Cap of twelve photos, read back through getMaxPic by addData and addBut.
        mAdapter.setMaxPic(12);

        // The drag callback is handed the same mDataList instance that setData gives the adapter
        // below, plus the scroll view.
        myCallBack = new ItemTouchHelperCallback(false,mDataList,binding.scrollView,mAdapter);
        mItemTouchHelper = new ItemTouchHelper(myCallBack);
        mItemTouchHelper.attachToRecyclerView(binding.picRv);

        binding.picRv.setAdapter(mAdapter);
        mAdapter.setData(mDataList);

        info = new EditInfoPost();

        /** 从上一个fragment设置接收数据 */
        Bundle bundle = getArguments();
        // getArguments is used without a check, so this page expects a bundle carrying "uid" and
        // "edit_info_album".
        uid = bundle.getString("uid","");

        String album = bundle.getString("edit_info_album","");
        info.setUid(uid);
        info.setPic(album);

        Log.d("打印图片",album);

        // The album string is "|"-separated, e.g. "a.jpg|b.jpg" gives two entries; the pipe is
        // escaped because split takes a regex.
        String [] pics = album.split("\\|");

        List<String> nowPics = new ArrayList<>();

        // An empty album yields no photos; without this branch the split's single empty string
        // would become one blank grid entry.
        if (album == null || album.equals("")){

        }else {
            for (int i = 0;i < pics.length; i++){
                nowPics.add(pics[i]);
                Log.d("每一个图片",pics[i]);
            }
        }

        Log.d("多少张",nowPics.size() + "张");
        // addData trims to the cap, so a stored album with more than twelve entries keeps only its
        // first twelve.
        addData(nowPics);
        // The picker is preloaded only with storage permission; when it is missing,
        // onRequestPermissionsResult preloads after a grant.
        int hasWriteExternalPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteExternalPermission == PackageManager.PERMISSION_GRANTED) {
            ImageSelector.preload(getContext());
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }
        fixBottom();
        setListeners();
    }

    // 计算照片列表的行数
    private void fixBottom() {
        int row = mAdapter.getItemCount() / 3;
        if (mAdapter.getItemCount() % 3 != 0) {
            row += 1;
        }
    }

    /**
     * Wires the grid, drag and publish callbacks; it runs once from initViews after the initial
     * photos are added.
     */
    protected void setListeners() {
        mAdapter.setOnNineGridViewListener(new OnNineGridViewListener() {

            @Override
            public void onDisplayImg(final Context context, final String url, final ImageView imgview) {
                Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)  //禁用磁盘缓存
                        .centerCrop()
                        .into(imgview);
            }

            @Override
            public void onDeletePic(String img, int deleteCount) {
                //图片被删除时的回调

            }

            @Override
            public void onClickPic(String info, int position) {
                Log.d("info",info);
                // Preview entries are rebuilt from mDataList on each tap, and the tapped position
                // is used as the starting index into that list.
                List<ImageViewInfo> imgs = computeBoundsBackward(mDataList);
                PreviewBuilder.from(UploadAlbumFragment.this)
                        .setImgs(imgs)
                        .setCurrentIndex(position)
                        .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                        .setType(PreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public void onLongClickPic(RecyclerView.ViewHolder holder, String v, int pos) {
                //长按图片时的回调
                if (holder.getLayoutPosition() != mDataList.size()) {
                    // Drag starts only when the holder's layout position differs from
                    // mDataList.size(); with 5 photos, position 5 lies past the last photo and is
                    // never dragged.
                    mItemTouchHelper.startDrag(holder);
                }

            }

            @Override
            public void onAddPic(int canAddCount) {
                // canAddCount is not used; addBut computes the remaining room itself.
                addBut();
            }

        });

        myCallBack.setDragListener(new ItemTouchHelperCallback.DragListener() {

            // 删除区域的动态效果
            @Override
            public void deleteState(boolean delete) {
                // While a dragged photo is over the delete area, the area becomes more opaque (0.9
                // against 0.6) and its text switches to the release-to-delete string.
                if (delete) {
                    binding.deleteAreaView.setAlpha(0.9f);
                    binding.deleteAreaTv.setText(getString(R.string.loosen_delete_pic));
                } else {
                    binding.deleteAreaView.setAlpha(0.6f);
                    binding.deleteAreaTv.setText(R.string.drag_delete_pic);
                }

            }

            // 开始拖动的动态效果
            @Override
            public void dragState(boolean start) {
                // The delete area is visible only while a drag is in progress.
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
                fixBottom();
            }

        });

        binding.publishTv.setOnClickListener(v -> {
            // The saved order follows the adapter's current data, so it reflects any reordering
            // done by dragging.
            List<String> albums = mAdapter.getData();
            // Entries are joined with "|" and no trailing separator, e.g. [a, b, c] gives "a|b|c",
            // the format that initViews splits; an empty grid saves an empty string.
            if (albums.size() > 0){
                StringBuffer pics = new StringBuffer();
                for (int i = 0; i < albums.size(); i++){
                    if (i == albums.size() - 1){
                        pics.append(albums.get(i));
                    }else {
                        pics.append(albums.get(i) + "|");
                    }
                }
                info.setPic(pics.toString());
            }else {
                info.setPic("");
            }
            saveAlbumsRequest(info);
        });
    }

    // 图片选择的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled, and a null intent is skipped.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");//得到选中的图片的路径
                Log.d("info",images.get(0));
                List<File> pics = new ArrayList<>();
                for (int i = 0; i < images.size(); i++){
                    // Each selected path becomes a File for Luban; compression and upload then
                    // continue asynchronously.
                    pics.add(FileUtils.getFileByPath(images.get(i)));
                }
                //使用压缩技术压缩图片
                withLs(pics);
            }
        }
    }

    /**
     * 采用鲁班压缩多张图片
     */
    private <T> void withLs(List<T> photos) {
        // The loading dialog stays up until every photo is reported, compressed or failed.
        dialog.show();

        final List<File> img = new ArrayList<>();
        // Failures are counted inside the anonymous listener, so the counter is held in a
        // one-element array that the listener can change.
        final int[] failed = {0};
        Luban.with(getContext())
                .load(photos)
                .ignoreBy(500) //忽略不压缩图片的大小
                .setTargetDir(getPath())  //设置压缩的缓存路径
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        //设置选择压缩图片的形式，以下是过滤掉 gif 格式的图
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("图片路径", file.getAbsolutePath());
                        img.add(file);

                        // The upload starts only once, when the number of reported files and
                        // failures reaches the number of selected photos.
                        if (img.size() + failed[0] == photos.size()){
                            dialog.dismiss();
                            uploadPics(img);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("压缩失败", String.valueOf(e));
                        failed[0]++;
                        // If every photo failed, the dialog closes and nothing is uploaded;
                        // otherwise the compressed subset is sent, e.g. 3 photos with 1 failure
                        // upload 2 files.
                        if (img.size() + failed[0] == photos.size()){
                            dialog.dismiss();
                            if (!img.isEmpty()) {
                                uploadPics(img);
                            }
                        }
                    }
                }).launch();    //启动压缩
    }

    /**
     * 获取缓存路径
     *
     * @return path
     */
    private String getPath() {
        // Output directory under external storage; mkdirs creates it when it is absent, and the
        // same path is returned whether or not it was created.
        String path = Environment.getExternalStorageDirectory() + "/Fours/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    // 选择图片
    public void addBut() {
        // Remaining room under the cap, e.g. 12 - 9 current photos leaves 3 selectable.
        int selectMaxCount = mAdapter.getMaxPic() - getPicData().size();
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .canPreview(true) //是否可以预览图片
                .setMaxSelectCount(selectMaxCount) // 图片的最大选择数量
                .start(this, REQUEST_CODE); // 打开相册
    }

    public List<String> getPicData() {
        if (mDataList == null) {
            return new ArrayList<>();
        }
        return mDataList;
    }

    public void addData(List<String> data) {//添加进浏览图片的数据集合

        if (mAdapter == null) {
            return;
        }
        int addLength;
        // Trims the incoming list to the room left under the cap: with 10 photos held and 5
        // offered, addLength is 12 - 10 = 2, so only the first two are added; with 12 held,
        // nothing is added.
        if ((mDataList.size() + data.size()) > mAdapter.getMaxPic()) {
            addLength = mAdapter.getMaxPic() - mDataList.size();
        } else {
            addLength = data.size();
        }

        for (int i = 0; i < addLength; i++) {
            mDataList.add(data.get(i));
        }

        Log.d("图片数量2",mDataList.size() +"张");

        // The adapter is given the list again and fully refreshed, not notified of an inserted
        // range.
        mAdapter.setData(mDataList);
        mAdapter.notifyDataSetChanged();
        fixBottom();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_WRITE_EXTERNAL_REQUEST_CODE) {
            // Preloads only when the first result is a grant; a denial leads to nothing further
            // here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageSelector.preload(getContext());
            }
        }
    }

    /**
     * 为大图预览生成图片信息，位置使用空的 Rect
     */
    private List<ImageViewInfo> computeBoundsBackward(ArrayList<String> mImageData) {
        List<ImageViewInfo> imgs = new ArrayList<>();
        // One preview entry per path in list order, so preview index i matches grid index i.
        for (int i = 0; i < mImageData.size(); i++) {
            Rect bounds = new Rect();
            ImageViewInfo iiv = new ImageViewInfo(mImageData.get(i));
            iiv.setBounds(bounds);
            imgs.add(iiv);
        }
        return imgs;
    }

    /**
     * 上传图片
     * @param filePath 待上传的文件地址
     */
    private void uploadPics(List<File> filePath) {
        dialog.show();
        // Sends the files as multipart parts named "files", together with the target path
        // parameter.
        XHttp.post("/api/uploadArg")
                .params("path", DefualDataConfig.UPALBUMIMAGE) //路径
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
                        Log.d("response",response.getUrl());
                        dialog.dismiss();

                        List<String> pics = new ArrayList<>();
                        // The returned url is split on "|", e.g. "u1|u2" gives two entries;
                        // addData then appends them, trimmed to the cap.
                        String [] urls = response.getUrl().split("\\|");
                        for (int i = 0; i < urls.length; i++){
                            pics.add(urls[i]);
                        }

                        addData(pics);

                        XToastUtils.success(R.string.title_uopload);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();

                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // An error toast is shown only when e.toString() is not contained in the
                        // null_error string; otherwise the failure passes silently.
                        if (nullpoint.contains(e.toString())){

                        }else {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }

    private void saveAlbumsRequest(EditInfoPost editInfoPost) {
        dialog.show();
        // The body is the JSON form of editInfoPost, which carries the uid and the "|"-joined pic
        // string.
        String params =  JsonUtil.toJson(editInfoPost);
        Log.d("params",params);
        XHttp.post("/api/edit-info")
                .upJson(JsonUtil.toJson(editInfoPost))
                .syncRequest(false)
                .onMainThread(true)
                .execute(new CallBackProxy<FoursPostRequest<LoginUserData>, LoginUserData>(new SimpleCallBack<LoginUserData>() {
                    @Override
                    public void onSuccess(LoginUserData response) throws Throwable {
                        // A null body is only logged; the save is still treated as successful
                        // below.
                        if (response != null) {
                            Log.d("response",response.toString());
                        }else {
                            Log.w("请求失败", String.valueOf(response));
                        }
                        dialog.dismiss();

                        XToastUtils.success(R.string.edit_succeed);

                        // The result is the pic string set at publish time, stored under the same
                        // key that initViews reads, with result code 504 for the caller to match.
                        String pic = String.valueOf(info.getPic());
                        Intent intent = new Intent();
                        intent.putExtra("edit_info_album",pic);
                        setFragmentResult(504,intent);
                        popToBack();
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialog.dismiss();

                        String nullpoint = ResUtils.getString(R.string.null_error);
                        // Uses the same silent-failure rule as the upload's error handler.
                        if (nullpoint.contains(e.toString())){

                        }else {
                            XToastUtils.error(e.getMessage());
                        }
                    }
                }) {
                });
    }
}
