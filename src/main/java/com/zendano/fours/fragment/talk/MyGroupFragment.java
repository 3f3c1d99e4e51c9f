/*
 * Hosts the groups page. It inflates its view binding and reads the stored "uid_token" into uid
 * when its views are set up, and adds no list, listener or request.
 */
package com.zendano.fours.fragment.talk;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zendano.fours.core.BaseFragment;
import com.zendano.fours.databinding.FragmentTalkGroupBinding;
import com.zendano.fours.utils.MMKVUtils;
import com.xuexiang.xpage.annotation.Page;

/**
 * 功能描述：好友中心：所在群组
 */
@Page(name = "所在群组")
public class MyGroupFragment extends BaseFragment<FragmentTalkGroupBinding> {
    @Override
    protected FragmentTalkGroupBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentTalkGroupBinding.inflate(inflater,container,false);
    }


    private String uid;

    @Override
    protected void initViews() {
        uid = MMKVUtils.getString("uid_token", "");
    }

}
