/*
 * Placeholder ranking page that shows a fixed image and a two-line notice instead of any ranking
 * data.
 */
package com.zendano.fours.fragment.profile.function;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zendano.fours.R;
import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentRankingListBinding;
import com.zendano.fours.dialog.FoursDialog;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;

/**
 * 排行榜占位页
 */
@Page(name = "排行榜")
public class RankingListFragment extends BaseFragment<FragmentRankingListBinding> {
    private String uid;
    private FoursDialog dialog;

    @Override
    protected FragmentRankingListBinding viewBindingInflate(final LayoutInflater inflater, final ViewGroup container) {
        return FragmentRankingListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
        dialog = new FoursDialog(getContext());
        // The image and the message are fixed in code and nothing here loads data; the \n splits
        // the notice into two lines.
        binding.iimage.setImageResource(R.drawable.icon_more_operation_share_wechat);
        binding.itv.setText("排行榜正在努力计算中\n敬请期待！");
    }
}
