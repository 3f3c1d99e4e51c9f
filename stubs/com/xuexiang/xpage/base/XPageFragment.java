// Stand-in for XPage's page fragment (com.xuexiang.xpage.base.XPageFragment): builds its view through
// inflateView, runs initArgs/initViews/initListeners, opens and pops pages in the XPageActivity host and
// hands a result set with setFragmentResult to the opener's onFragmentResult when it leaves.
package com.xuexiang.xpage.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class XPageFragment extends Fragment {

    private XPageFragment mOpener;
    private int mRequestCode = -1;
    private int mResultCode = Activity.RESULT_CANCELED;
    private Intent mResultData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XPageFragment opener = mOpener;
        mOpener = null;
        FragmentActivity activity = getActivity();
        // popped, or the root page of a host activity opened from another activity
        if (opener != null && opener.isAdded() && (isRemoving()
                || (activity != null && activity.isFinishing() && opener.getActivity() != activity))) {
            opener.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }

    /** The page's root view. */
    protected abstract View inflateView(LayoutInflater inflater, ViewGroup container);

    /** Runs in onCreate, before the view exists. */
    protected void initArgs() {
    }

    protected abstract void initViews();

    protected void initListeners() {
    }

    public <T extends XPageFragment> T openPage(Class<T> clazz) {
        return openPage(clazz, null);
    }

    public <T extends XPageFragment> T openPage(Class<T> clazz, Bundle args) {
        return open(clazz, args, null, -1);
    }

    public <T extends XPageFragment> T openPageForResult(Class<T> clazz, Bundle args, int requestCode) {
        return open(clazz, args, this, requestCode);
    }

    private <T extends XPageFragment> T open(Class<T> clazz, Bundle args, XPageFragment opener, int requestCode) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof XPageActivity) {
            return ((XPageActivity) activity).openPage(clazz, args, opener, requestCode);
        }
        XPageActivity.startHost(activity, clazz, args, opener, requestCode);
        return null;
    }

    /** Leaves this page: pops it from the back stack, or finishes the activity when it is the root. */
    public void popToBack() {
        Fragment parent = getParentFragment();
        if (parent instanceof XPageFragment) {
            ((XPageFragment) parent).popToBack();
            return;
        }
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            requireActivity().finish();
        }
    }

    public void setFragmentResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mResultData = data;
    }

    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    void setOpener(XPageFragment opener, int requestCode) {
        mOpener = opener;
        mRequestCode = requestCode;
    }
}
