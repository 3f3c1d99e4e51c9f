/*
 * Lets the user pick a weight on a ruler view and hands it back to the page that opened it.
 * initViews sets the ruler's range and start value from the "edit_info_weight" argument, and the
 * save action returns the current value under the same key with result code 501, then pops this
 * page.
 */
package com.zendano.fours.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentEditWeightBinding;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "体重")
public class EditWeightFragment extends BaseFragment<FragmentEditWeightBinding> {
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                // The float value becomes a string, so 60 is returned as "60.0".
                String weight = String.valueOf(binding.weightRv.getCurrentValue());
                Intent intent = new Intent();
                intent.putExtra("edit_info_weight",weight);
                setFragmentResult(501,intent);
                popToBack();
            }
        });
        return titleBar;
    }

    @Override
    protected FragmentEditWeightBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentEditWeightBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // A missing key gives "55". An empty string keeps the fallback of 55, and any other value
        // must parse as a float.
        String weight = bundle.getString("edit_info_weight", "55");
        float mWeight = 55;
        if(!weight.equals("")){
            mWeight = Float.parseFloat(weight);
        }

        // The ruler covers 35 to 140, and both its start and current positions are set to the
        // parsed weight.
        binding.weightRv.setMaxScale(140);
        binding.weightRv.setMinScale(35);
        binding.weightRv.setFirstScale(mWeight);
        binding.weightRv.setCurrentValue(mWeight);
    }
}
