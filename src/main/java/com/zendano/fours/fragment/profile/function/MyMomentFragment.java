/*
 * Shows the signed-in user's own moments as a paged pull-to-refresh list, and lets the user like a
 * post, preview its pictures, open the author, detail or topic page, and top or delete the post
 * from a popup menu. initViews builds the row adapter, and initListeners, which uses that adapter,
 * wires refresh and load-more and then starts the first refresh. Both paths call getHotMomentList,
 * which fills mNewsAdapter and stores the server's total in myMomentCount; load-more compares that
 * total with the rows loaded so far. Row actions go through LikeItRequest and through caseMenu
 * into operationMomentList. pageIndex, myMomentCount, uid and the last bound row's views are
 * fields shared across these callbacks.
 */
package com.zendano.fours.fragment.profile.function;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendano.fours.R;
import com.zendano.fours.adapter.base.broccoli.BroccoliSimpleDelegateAdapter;
import com.zendano.fours.adapter.base.delegate.SimpleDelegateAdapter;
import com.zendano.fours.adapter.entity.ImageViewInfo;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentMomentMyBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.entity.CircleToTopPost;
import com.zendano.fours.entity.FoursPostRequest;
import com.zendano.fours.entity.LikeItPost;
import com.zendano.fours.entity.MomentInfoData;
import com.zendano.fours.entity.MomentListData;
import com.zendano.fours.entity.MomentUserData;
import com.zendano.fours.entity.SelectUserMomentPost;
import com.zendano.fours.fragment.moment.MomentDetailsFragment;
import com.zendano.fours.fragment.moment.TopicDetailsFragment;
import com.zendano.fours.fragment.user.UserDataFragment;
import com.zendano.fours.utils.DateConstellationUtils;
import com.zendano.fours.utils.DefualDataConfig;
import com.zendano.fours.utils.MMKVUtils;
import com.zendano.fours.utils.SettingSPUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.callback.SimpleCallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.button.SwitchIconView;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.nine.ItemImageClickListener;
import com.xuexiang.xui.widget.imageview.nine.NineGridImageView;
import com.xuexiang.xui.widget.imageview.nine.NineGridImageViewAdapter;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xui.widget.imageview.strategy.LoadOption;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;
import com.xuexiang.xui.widget.popupwindow.good.GoodView;
import com.xuexiang.xui.widget.popupwindow.good.IGoodView;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * 我的动态
 */
@Page(anim = CoreAnim.none, name = "我的动态")
public class MyMomentFragment extends BaseFragment<FragmentMomentMyBinding> implements View.OnClickListener{

    /**
     * Last page loaded successfully. Refresh sets it back to 1, and load-more asks for pageIndex+1
     * but only increments it in the success callback, so a failed load-more asks for the same page
     * again.
     */
    private int pageIndex = 1;

    /**
     * Read once in initViews and used by the like, top and delete requests; the refresh and
     * load-more listeners read the token again into a local variable.
     */
    private String uid;

    private IGoodView mGoodView;
    /**
     * Overwritten on every row bind, so they refer to the last bound row; the like click handler
     * looks its views up through its own holder instead.
     */
    private SwitchIconView likeit;
    private TextView likeNumTv;
    private EasyPopup mCirclePop;

    private NineGridImageView<ImageViewInfo> momentImages;
    /**
     * Progress dialog for top and delete requests, shown before the call and dismissed in both the
     * success and the error callback.
     */
    private FoursDialog dialog;

    /**
     * Total moment count from the last list response; 0 switches the page to its empty state, and
     * load-more stops once the adapter holds this many rows.
     */
    private int myMomentCount = 0;

    @Override
    protected FragmentMomentMyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentMomentMyBinding.inflate(inflater, container, false);
    }

    /**
     * 接收列表
     */
    private SimpleDelegateAdapter<MomentInfoData> mNewsAdapter;

    @Override
    protected void initViews() {

        // With no stored token the default is an empty string, and requests are still sent with
        // that value.
        uid = MMKVUtils.getString("uid_token", "");

        /******VlayoutRecycler******/
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        // DelegateAdapter needs a VirtualLayoutManager because each sub-adapter is laid out by its
        // own LayoutHelper; here there is a single linear one.
        binding.momentRv.setLayoutManager(virtualLayoutManager);

        /******VlayoutRecycler复用池******/
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.momentRv.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        /******点赞控件处理******/
        mGoodView = new GoodView(getContext());
        //初始化圈子POP
        initCirclePop();
        // Created here so it exists before any menu action can reach operationMomentList.
        dialog = new FoursDialog(getContext());

        //用来缓存动态数据的list
        List<MomentInfoData> list = new ArrayList<>();
        //适配器构成
        mNewsAdapter = new BroccoliSimpleDelegateAdapter<MomentInfoData>(R.layout.adapter_moment_my_list_item, new LinearLayoutHelper(), list) {
            @Override
            protected void onBindData(RecyclerViewHolder holder, MomentInfoData model, int position) {
                // A null model leaves the row unbound, with nothing set on its views.
                if(model!=null){
                    /******设置头像******/
                    LoadOption loadOption = new LoadOption();
                    loadOption.setPlaceholder(getResources().getDrawable(R.drawable.img_error));
                    loadOption.setError(getResources().getDrawable(R.drawable.img_error));
                    // Only a null icon falls back to the default avatar; an empty string is passed
                    // to the loader as is, and the error drawable covers a failed load.
                    RadiusImageView avatar = holder.findView(R.id.iv_avatar);
                    if(model.getIcon()==null){
                        ImageLoader.get().loadImage(avatar, DefualDataConfig.DEFAULTAVATAR, loadOption);
                    }else{
                        ImageLoader.get().loadImage(avatar, model.getIcon(), loadOption);
                    }
                    /******用户名******/
                    holder.text(R.id.tv_nickname,model.getName());
                    /******实名标志******/
                    if(model.getAuth().equals("1")){
                        //实名
                        holder.image(R.id.iv_realnamelogo,R.mipmap.ic_realame_logo);
                    }else if(model.getAuth().equals("2")){
                        // Auth "1" and "2" select different badges; any other value hides the
                        // badge. getAuth is called with equals, so a null auth would throw here.
                        holder.image(R.id.iv_realnamelogo,R.mipmap.ic_realame_id);
                    }else{
                        //空
                        holder.visible(R.id.iv_realnamelogo,View.GONE);
                    }
                    /******用户性别******/
                    String genderp = model.getGander();
                    // Accepts either a text label or a digit code, so "0" and its label give the
                    // same style; for example "3" selects the FtM icon and "2" the MtF icon. Null
                    // and unmatched values both get the unknown style.
                    if(genderp!=null){
                        if (genderp.equals("男")||genderp.equals("0")){
                            //男生性别
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_man);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_man);
                        }else if (genderp.equals("女")||genderp.equals("1")){
                            //女生性别
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_woman);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_woman);
                        }else if (genderp.equals("FtM")||genderp.equals("3")){
                            //FtM性别
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_ftm);
                        }else if (genderp.equals("MtF")||genderp.equals("2")){
                            //MtF性别
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_mtf);
                        }else if (genderp.equals("CD")||genderp.equals("4")){
                            //CD性别
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_cd);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_cd);
                        }else if (genderp.equals("Queer")||genderp.equals("5")){
                            //Queer性别
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_yao);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_queer);
                        }else if (genderp.equals("双性")||genderp.equals("6")){
                            //双性
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_shuang);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_yao);
                        }else{
                            holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_weizhi);
                            holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_wu);
                        }
                    }else{
                        holder.backgroundResId(R.id.ll_genderbg,R.drawable.bg_fours_gender_weizhi);
                        holder.image(R.id.iv_gender,R.mipmap.ic_fours_gender_wu);
                    }


                    /******用户年龄******/
                    //判断是否有年龄
                    if(model.getAge().equals("0")){
                        // An age of "0" is shown as 18, and any other value is shown unchanged;
                        // getAge must not be null.
                        holder.text(R.id.tv_age,"18");
                    }else{
                        holder.text(R.id.tv_age,model.getAge());
                    }
                    /******用户属性******/
                    String attribute = model.getAttribute();
                    if(attribute!=null){
                        // The raw attribute text is set first, and the final branch below replaces
                        // it with a default label when no known attribute matches.
                        holder.text(R.id.tv_attribute,model.getAttribute());
                        if(attribute.equals("Dom")){
                            //Dom
                            holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_dom);
                        }else if(attribute.equals("Sub")){
                            //Sub
                            holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_sub);
                        }else if(attribute.equals("Sado")){
                            //Sado
                            holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_sado);
                        }else if(attribute.equals("Maso")){
                            //Maso
                            holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_maso);
                        }else if(attribute.equals("Switch")){
                            //切换
                            holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_switch);
                        }else{
                            //无属性
                            holder.text(R.id.tv_attribute,"香草");
                            holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_normal);
                        }
                    }else{
                        //无属性
                        holder.text(R.id.tv_attribute,"香草");
                        holder.backgroundResId(R.id.ll_attributebg,R.drawable.bg_fours_attribute_normal);
                    }

                    // Stored in the field, so after binding it points at this row's switch until
                    // the next row is bound.
                    likeit = holder.findView(R.id.sb_likeit);
                    //帖子正文
                    /*******文本格式化换行**********/
                    String content = model.getContent().replace("\\n", "\n");
                    // The content arrives with the two characters backslash and n; replacing them
                    // with a real newline shows "a\nb" on two lines.
                    holder.text(R.id.tv_momentword,content);
                    //位置
                    holder.text(R.id.tv_location,model.getCity());
                    //话题
                    String topic = model.getField();
                    if(topic!=null){
                        // Null and empty topics both hide the topic row. Nothing here makes it
                        // visible again, which depends on rows not being reused (see
                        // onBindViewHolder).
                        if(topic.equals("")){
                            holder.visible(R.id.topicLl,View.GONE);
                        }else {
                            holder.text(R.id.tv_topic,topic);
                        }
                    }else {

                        holder.visible(R.id.topicLl,View.GONE);
                    }
                    //话题
                    holder.click(R.id.tv_topic,MyMomentFragment.this::onClick);
                    //时间
                    holder.text(R.id.tv_releasetime, DateConstellationUtils.getStandardDate2(model.getCreateDate()));
                    //点赞数量
                    String likecount = model.getLikeCount();
                    likeNumTv = holder.findView(R.id.tv_likesnum);
                    // The count must parse as an integer or parseInt throws; "0" shows the
                    // placeholder label instead of a number, and "12" shows "12".
                    holder.text(R.id.tv_likesnum,Integer.parseInt(likecount)==0 ? "点赞" :String.valueOf(likecount));
                    //评论数量
                    String commentCount = model.getCommentCount();
                    holder.text(R.id.tv_commentnum,Integer.parseInt(commentCount)==0 ? "评论" :String.valueOf(commentCount));

                    // switchState toggles the icon's current state rather than setting it, so a
                    // liked post flips the freshly inflated switch once and forces the checked
                    // heart.
                    if(model.getIsLike().equals("1")){
                        likeit.switchState();
                        likeit.setImageResource(R.mipmap.ic_moment_heart_checked);
                    }

                    //点赞
                    holder.click(R.id.likeLL, new View.OnClickListener() {
                        // Toggles first and then reads the new state: disabled means the post was
                        // just unliked, so the count goes down; enabled means it was liked, so the
                        // count goes up and "+1" floats. The count is read back from the TextView,
                        // with the label treated as 0, so liking from the label shows 1 and
                        // unliking from "1" shows "0".
                        @Override
                        public void onClick(View v) {
                            ((SwitchIconView)holder.findView(R.id.sb_likeit)).switchState();
                            //判断用户之前是否点赞
                            if(!((SwitchIconView)holder.findView(R.id.sb_likeit)).isIconEnabled()){
                                String num = ((TextView)holder.findView(R.id.tv_likesnum)).getText().toString();
                                if(num.equals("点赞")){
                                    num = "0";
                                }
                                ((TextView)holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num) - 1));
                                ((SwitchIconView)holder.findView(R.id.sb_likeit)).setImageResource(R.drawable.ic_moment_likebtn);
                            }else if(((SwitchIconView)holder.findView(R.id.sb_likeit)).isIconEnabled()){
                                String num = ((TextView)holder.findView(R.id.tv_likesnum)).getText().toString();
                                if(num.equals("点赞")){
                                    num = "0";
                                }
                                ((TextView)holder.findView(R.id.tv_likesnum)).setText(String.valueOf(Integer.parseInt(num) + 1));
                                // The floating "+1" is drawn over the tapped view in the given
                                // colour at size 16.
                                mGoodView.setTextInfo("+1", Color.parseColor("#f66467"), 16).show(v);
                                ((SwitchIconView)holder.findView(R.id.sb_likeit)).setImageResource(R.mipmap.ic_moment_heart_checked);
                            }

                            // The request is sent after the on-screen state has already changed.
                            // The same post with type "0" goes out for both like and unlike, and
                            // an error only shows a toast, so the UI is never rolled back.
                            LikeItPost likeItPost = new LikeItPost();
                            likeItPost.setUid(uid);
                            likeItPost.setId(model.getId());
                            likeItPost.setType("0");
                            LikeItRequest(likeItPost);
                        }
                    });


                    // This field is overwritten on every bind and again on each picture click, so it
                    // holds the grid of the clicked row. computeBoundsBackward reads its children through
                    // this field.
                    momentImages = holder.findView(R.id.niv_images);
                    // A new grid adapter is created on every bind; each picture loads through
                    // Glide with img_error as both placeholder and error image, plus the preview
                    // loader's shared request options.
                    NineGridImageViewAdapter<ImageViewInfo> mAdapter = new NineGridImageViewAdapter<ImageViewInfo>() {
                        @Override
                        protected void onDisplayImage(Context context, ImageView imageView, ImageViewInfo imageViewInfo) {
                            Glide.with(imageView.getContext())
                                    .load(imageViewInfo.getUrl())
                                    .error(R.drawable.img_error)
                                    .placeholder(R.drawable.img_error)
                                    .apply(GlideMediaLoader.getRequestOptions())
                                    .into(imageView);
                        }

                        @Override
                        protected ImageView generateImageView(Context context) {
                            return super.generateImageView(context);
                        }
                    };
                    momentImages.setAdapter(mAdapter);

                    String imageUrls = model.getPic();
                    List<ImageViewInfo> imgs = new ArrayList<>();
                    // getPic must not be null, and "" means no pictures. split takes a regex, so
                    // the pipe is escaped: "a.jpg|b.jpg" gives two entries, while "|" yields no
                    // pieces and hides the grid.
                    if(imageUrls.equals("")){
                        //无图片
                        holder.visible(R.id.niv_images,View.GONE);
                    }else {
                        //有图
                        String[] pics = imageUrls.split("\\|");
                        if(pics.length>0){
                            for (int i = 0; i < pics.length; i++) {
                                String url = pics[i];
                                imgs.add(new ImageViewInfo(url));
                            }
                        }else {
                            holder.visible(R.id.niv_images,View.GONE);
                        }
                    }

                    // Called in every case, so a row without pictures gives the grid an empty
                    // list.
                    momentImages.setImagesData(imgs);
                    momentImages.setItemImageClickListener(new ItemImageClickListener<ImageViewInfo>() {
                        @SingleClick
                        @Override
                        public void onItemImageClick(ImageView imageView, int index, List<ImageViewInfo> list) {
                            momentImages = holder.findView(R.id.niv_images);
                            // Thumbnail bounds are filled in before the preview starts. The
                            // preview opens at the tapped index, takes its progress colour from
                            // the custom-theme setting, and needs the image view's context to be
                            // an Activity.
                            computeBoundsBackward(list);
                            PreviewBuilder.from((Activity) imageView.getContext())
                                    .setImgs(list)
                                    .setCurrentIndex(index)
                                    .setProgressColor(SettingSPUtils.getInstance().isUseCustomTheme() ? R.color.custom_color_main_theme : R.color.xui_config_color_main_theme)
                                    .setType(PreviewBuilder.IndicatorType.Number)
                                    .start();
                        }
                    });

                    //更多菜单POP
                    holder.click(R.id.moreIv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Menu entries come from the string array resource; caseMenu acts on
                            // index 0 (top) and index 1 (delete) and ignores any other index. The
                            // popup is 170dp wide.
                            String[] menus = getResources().getStringArray(R.array.moment_menu);
                            XUISimplePopup mListPopup = new XUISimplePopup<>(getContext(), menus)
                                    .create(DensityUtils.dip2px(getContext(),170), (adapter, item, index) -> caseMenu(index,model,position))
                                    .setHasDivider(true);
                            mListPopup.showDown(v);
                        }
                    });

                    //打开用户的信息页
                    holder.click(R.id.iv_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //打开用户的信息页
                            MomentUserData u = model.getU();
                            // The user id comes from the moment's nested user object, so a post
                            // without one would throw here.
                            openNewPage(UserDataFragment.class, "SELECTUID",u.getId());
                        }
                    });

                    // Tapping the card opens the detail page by moment id. The topic tap passes
                    // getTopic, while the label shows getField.
                    holder.click(R.id.card_view, v -> openNewPage(MomentDetailsFragment.class, "moment_id",model.getId()));

                    //打开话题页
                    holder.click(R.id.tv_topic, v -> openNewPage(TopicDetailsFragment.class, "topic_id",model.getTopic()));
                }
            }

            @Override
            protected void onBindBroccoli(RecyclerViewHolder holder, Broccoli broccoli) {
                // These are the views covered by loading placeholders before a row's data is
                // bound.
                broccoli.addPlaceholders(holder.findView(R.id.iv_avatar),holder.findView(R.id.tv_nickname),holder.findView(R.id.iv_realnamelogo),holder.findView(R.id.tv_age),
                        holder.findView(R.id.ll_genderbg),holder.findView(R.id.iv_gender),
                        holder.findView(R.id.ll_attributebg),holder.findView(R.id.tv_attribute),holder.findView(R.id.tv_momentword),
                        holder.findView(R.id.tv_location),holder.findView(R.id.tv_topic),holder.findView(R.id.tv_releasetime),holder.findView(R.id.tv_likesnum),holder.findView(R.id.tv_commentnum)
                        ,holder.findView(R.id.niv_images),holder.findView(R.id.sb_likeit),holder.findView(R.id.moreIv));
            }

            @Override
            public void onBindViewHolder(RecyclerViewHolder holder, int position) {
                // Rows are kept out of recycling because binding hides views and toggles the like
                // switch without ever resetting them; a reused row would carry that state into
                // another post.
                holder.setIsRecyclable(false);
                super.onBindViewHolder(holder, position);
            }
        };

        /******适配器加入VlayoutRecycler******/
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        delegateAdapter.addAdapter(mNewsAdapter);
        binding.momentRv.setAdapter(delegateAdapter);
    }

    /**
     * Maps the popup index to an operation id: 0 tops the post and 1 deletes it. Both send the
     * same post type carrying the user token and the moment id.
     */
    private void caseMenu(int index, MomentInfoData model,int position) {
        switch (index) {
            //置顶
            case 0: {
                CircleToTopPost topingMoment = new CircleToTopPost();
                topingMoment.setUid(uid);
                topingMoment.setId(model.getId());
                operationMomentList(topingMoment,0,position);
                break;
            }
            case 1: {
                //删除
                CircleToTopPost deleteMoment = new CircleToTopPost();
                deleteMoment.setUid(uid);
                deleteMoment.setId(model.getId());
                operationMomentList(deleteMoment,1,position);
                break;
            }
            default:
                break;
        }
    }

/**
 * 上传到服务器解析数据
 */
private void operationMomentList(CircleToTopPost circleToTopPost,int operationID,int position){
        // The dialog stays up until a callback fires. Since caseMenu passes only 0 or 1, the
        // default branch, which would leave the path empty, is never reached from this file.
        dialog.show();
        String url = "";
        switch (operationID){
        case 0:
        url = "/api/circle-top";
        break;
        case 1:
        url = "/api/circle-del";
        break;
default:
        break;
        }
        String baseUrl= XHttp.getBaseUrl();
        Log.d("httpURL",baseUrl);
        Gson gson = new Gson();
        Log.d("params",gson.toJson(circleToTopPost));
        // The post is sent as a JSON body, asynchronously, with callbacks delivered on the main
        // thread so they can touch views directly. CallBackProxy unwraps the FoursPostRequest
        // envelope into MomentListData.
        XHttp.post(url)
        .upJson(gson.toJson(circleToTopPost))
        .syncRequest(false)//是否同步请求
        .onMainThread(true)//是否主线程回调
        .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
@Override
public void onSuccess(MomentListData response) throws Throwable {
        dialog.dismiss();
        // Only a delete changes the list; topping leaves the rows as they are. The position is the
        // one the row was bound with. Rows are never recycled (see onBindViewHolder), so a removed
        // row would stay drawn after its animation: every row is bound again, with its new position.
        switch (operationID){
        case 1:
        mNewsAdapter.delete(position);
        mNewsAdapter.notifyDataSetChanged();
        break;
default:
        break;
        }
        }

@Override
public void onError(ApiException e) {
        dialog.dismiss();
        // An error is silent when its toString text appears inside the null_error string resource;
        // every other error shows its message as a toast.
        String nullpoint = ResUtils.getString(R.string.null_error);
//如果包含
        if(nullpoint.contains(e.toString())){
        }else{
        XToastUtils.error(e.getMessage());
        }
        }
        }){});
        }


/**
 * 获取数据
 */
private void getHotMomentList(SelectUserMomentPost selectUserMomentPost,int page,boolean isloadMore){

        // The page number is written into the request as a string, together with the uid, other id
        // and page size the caller set.
        selectUserMomentPost.setPageNo(String.valueOf(page));

        String baseUrl= XHttp.getBaseUrl();
        Log.d("httpURL",baseUrl);
        Gson gson = new Gson();
        Log.d("params",gson.toJson(selectUserMomentPost));
        XHttp.post("/api/circle-list-my")
        .upJson(gson.toJson(selectUserMomentPost))
        .syncRequest(false)//是否同步请求
        .onMainThread(true)//是否主线程回调
        .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
@Override
public void onSuccess(MomentListData response) throws Throwable {

        //用来指导加载还是刷新
        myMomentCount = Integer.parseInt(response.getCount());
        // The total is parsed before the branch. With a total of 23 and pages of 10, refresh shows
        // 10 rows, load-more fetches page 2 (20 rows, pageIndex 2) and then page 3 (23 rows,
        // pageIndex 3), and the next pull finds 23 < 23 false and reports no more data.
        if(isloadMore){
        mNewsAdapter.loadMore(response.getList());
        binding.refreshLayout.finishLoadMore();
        pageIndex+=1;
        }else{
        mNewsAdapter.refresh(response.getList());
        binding.refreshLayout.finishRefresh();
        }
        //判断是否为空
        if(myMomentCount==0){
        // The empty state depends only on the reported total, not on the size of the returned
        // list.
        binding.llStateful.showEmpty();
        } else {
        binding.llStateful.showContent();
        }
        }

@Override
public void onError(ApiException e) {

        // Closes whichever indicator started this request, so the refresh layout never stays
        // spinning after an error.
        if(isloadMore){
        binding.refreshLayout.finishLoadMore();
        }else{
        binding.refreshLayout.finishRefresh();
        }


        String nullpoint = ResUtils.getString(R.string.null_error);
//如果包含
        if(nullpoint.contains(e.toString())){
        }else{
        // For errors that are not suppressed, the error state replaces the page even on a failed
        // load-more.
        binding.llStateful.showError();
        XToastUtils.error(e.getMessage());
        }
        }
        }){});
        }


/******初始化监听数据******/
@Override
protected void initListeners() {

        /******刷新的监听******/
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
        // The work is posted 100 ms later on the layout; pageIndex is reset before the request so
        // a later load-more continues from page 2.
        refreshLayout.getLayout().postDelayed(() -> {
        //下拉刷新的时候执行
        pageIndex = 1;

        //初始的token会为空
        String uid = (String) MMKVUtils.get("uid_token","");
        // The token is used as both uid and other id, so the list holds the user's own moments, 10
        // per page.
        String pageSize = "10";
        SelectUserMomentPost selectUserMomentPost = new SelectUserMomentPost();
        selectUserMomentPost.setUid(uid);
        selectUserMomentPost.setOtherId(uid);
        selectUserMomentPost.setPageSize(pageSize);
        getHotMomentList(selectUserMomentPost,pageIndex,false);
        }, 100);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        // Another page is requested only while the adapter holds fewer rows than the last reported
        // total; otherwise the footer is marked as having no more data.
        refreshLayout.getLayout().postDelayed(() -> {
        //上拉加载的时候执行
        if(mNewsAdapter.getItemCount() < myMomentCount){

        //初始的token会为空
        String uid = (String) MMKVUtils.get("uid_token","");
        String pageSize = "10";
        SelectUserMomentPost selectUserMomentPost = new SelectUserMomentPost();
        selectUserMomentPost.setUid(uid);
        selectUserMomentPost.setOtherId(uid);
        selectUserMomentPost.setPageSize(pageSize);
        getHotMomentList(selectUserMomentPost,pageIndex+1,true);
        }else{
        refreshLayout.finishLoadMoreWithNoMoreData();
        }
        }, 100);
        });

        // Triggers the refresh listener registered above, so the first page loads as soon as
        // listeners are set up.
        binding.refreshLayout.autoRefresh();
        }

@Override
public void onClick(View v) {
        // The tv_topic case does nothing here; navigation to a topic is set on each row in
        // onBindData.
        switch (v.getId()){
        case R.id.tv_topic:

        break;
      }
      }

    //点赞
    private void LikeItRequest(LikeItPost likeItPost) {

        Gson gson = new Gson();
        Log.d("params", gson.toJson(likeItPost));
        // The like state is already on screen before this call. An empty onSuccess is enough, and
        // only errors give feedback.
        XHttp.post("/api/like")
                .upJson(gson.toJson(likeItPost))
                .syncRequest(false)//是否同步请求
                .onMainThread(true)//是否主线程回调
                .execute(new CallBackProxy<FoursPostRequest<MomentListData>, MomentListData>(new SimpleCallBack<MomentListData>() {
                    @Override
                    public void onSuccess(MomentListData response) throws Throwable {

                    }
        @Override
        public void onError(ApiException e) {

        //判断是否为空
        String nullpoint = ResUtils.getString(R.string.null_error);
        if(nullpoint.contains(e.toString())){
        }else{
        XToastUtils.error(e.getMessage());
        }
        }
        }){});
        }

/******初始化朋友圈评论上拉菜单******/
public void initCirclePop() {
        //设置contentView
        mCirclePop = new EasyPopup(getContext())
        .setContentView(R.layout.layout_friend_circle_comment)
        .setFocusAndOutsideEnable(true)
        .createPopup();
        // The popup's two labels each show a toast and close the popup; the popup is built with
        // focus and outside-touch dismissal enabled.
        TextView tvZan = mCirclePop.getView(R.id.tv_zan);
        TextView tvComment = mCirclePop.getView(R.id.tv_comment);

        tvZan.setOnClickListener(v -> {
        XToastUtils.toast("送礼");
        mCirclePop.dismiss();
        });

        tvComment.setOnClickListener(v -> {
        XToastUtils.toast("分享");
        mCirclePop.dismiss();
        });
        }

/**
 * 计算返回图片参数
 */
private void computeBoundsBackward(List<ImageViewInfo> list) {
        // For each image, the i-th child of the clicked row's grid gives its on-screen rect. If
        // there is no child at that index, the image gets an empty Rect, so the preview has bounds
        // for every entry in the list.
        for (int i = 0; i < list.size(); i++) {
        View itemView = momentImages.getChildAt(i);
        Rect bounds = new Rect();
        if (itemView != null) {
        final ImageView thumbView = (ImageView) itemView;
        thumbView.getGlobalVisibleRect(bounds);
        }
        list.get(i).setBounds(bounds);
        list.get(i).setUrl(list.get(i).getUrl());
        }
        }
}
