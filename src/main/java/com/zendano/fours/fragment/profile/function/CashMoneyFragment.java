/*
 * Shows the withdrawal-request page: view binding inflates its layout, and initViews caches the
 * logged-in user's uid token from MMKV, falling back to an empty string when none is stored.
 */
package com.zendano.fours.fragment.profile.function;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentCashMoneyBinding;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "提现申请")
public class CashMoneyFragment extends BaseFragment<FragmentCashMoneyBinding> {

    private String uid;

    @Override
    protected FragmentCashMoneyBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCashMoneyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
    }
}
