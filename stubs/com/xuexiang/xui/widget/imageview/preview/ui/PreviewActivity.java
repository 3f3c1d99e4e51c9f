// Stand-in for XUI's image preview screen (XUI is not served): a ViewPager of full-screen images loaded by Glide.
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/** Shows the images PreviewBuilder hands over, full screen on black, with "n/N" below. */
public class PreviewActivity extends FragmentActivity {

    public static final String KEY_URLS = "xui_preview_urls";
    public static final String KEY_INDEX = "xui_preview_index";
    public static final String KEY_SINGLE_FLING = "xui_preview_single_fling";
    public static final String KEY_PROGRESS_COLOR = "xui_preview_progress_color";
    public static final String KEY_INDICATOR = "xui_preview_indicator";

    private List<String> mUrls;
    private TextView mIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(KEY_URLS);
        mUrls = urls != null ? urls : new ArrayList<>();
        boolean singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        int colorRes = getIntent().getIntExtra(KEY_PROGRESS_COLOR, 0);
        int progressColor = colorRes != 0 ? ContextCompat.getColor(this, colorRes) : Color.WHITE;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new TextView(this);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(16);
        int margin = DensityUtils.dp2px(this, 24);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = margin;
        root.addView(mIndicator, lp);
        mIndicator.setVisibility(getIntent().hasExtra(KEY_INDICATOR) && mUrls.size() > 1 ? View.VISIBLE : View.GONE);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(container.getContext());
                // This is a plain ImageView, so the stub has no pinch or double-tap zoom, unlike
                // XUI's preview page, which shows each image in a zoomable view.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                ProgressBar progress = new ProgressBar(container.getContext());
                progress.setIndeterminateTintList(ColorStateList.valueOf(progressColor));
                page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                if (singleFling) {
                    image.setOnClickListener(v -> finish());
                }
                Glide.with(PreviewActivity.this).load(mUrls.get(position))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                        boolean isFirstResource) {
                                progress.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                progress.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(image);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int index = Math.max(0, Math.min(getIntent().getIntExtra(KEY_INDEX, 0), mUrls.size() - 1));
        pager.setCurrentItem(index, false);
        showIndex(index);
    }

    private void showIndex(int position) {
        mIndicator.setText((position + 1) + "/" + mUrls.size());
    }
}
