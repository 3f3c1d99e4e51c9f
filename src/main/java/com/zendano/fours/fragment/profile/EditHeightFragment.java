/*
 * Lets the user pick a height on a ruler view and returns it to the page that opened it. initViews
 * sets the ruler's range and start value from the "edit_info_height" argument, and the title bar's
 * save action sends the current value back under the same key with result code 500, then pops this
 * page.
 */
package com.zendano.fours.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentEditHeightBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "身高")
public class EditHeightFragment extends BaseFragment<FragmentEditHeightBinding> {

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                // The ruler's float value is turned into a string, so 170 comes back as "170.0".
                String height = String.valueOf(binding.heightRv.getCurrentValue());
                Intent intent = new Intent();
                intent.putExtra("edit_info_height",height);
                // Result code 500 sets this result apart from codes 501 to 503, which the weight,
                // nickname and signature editors use.
                setFragmentResult(500,intent);
                popToBack();
            }
        });
        return titleBar;
    }

    @Override
    protected FragmentEditHeightBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentEditHeightBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // A missing key gives "166". An empty string keeps the fallback of 166 below, and any
        // other value must parse as a float.
        String height = bundle.getString("edit_info_height", "166");
        Log.d("height","传入身高数值："+ height);
        float mHeight = 166;
        if(!height.equals("")){
            mHeight = Float.parseFloat(height);
        }

        Log.d("CurrentValue","当前数值："+ binding.heightRv.getCurrentValue());
        Log.d("SelectValue","选择数值："+ binding.heightRv.getSelectValue());

        // The ruler covers 140 to 210. The start and current values are set after the range, from
        // the parsed height.
        binding.heightRv.setMaxScale(210);
        binding.heightRv.setMinScale(140);
        binding.heightRv.setFirstScale(mHeight);
        binding.heightRv.setCurrentValue(mHeight);
    }
}
