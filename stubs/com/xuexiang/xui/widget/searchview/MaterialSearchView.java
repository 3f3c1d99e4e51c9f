// Stand-in for XUI (com.xuexiang.xui) MaterialSearchView: a search box with suggestions.
package com.xuexiang.xui.widget.searchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.xuexiang.xui.widget.LayoutAttrs;

import java.util.ArrayList;
import java.util.List;

/**
 * A search box, hidden until showSearch(): a back button, the query field and a clear button, with the
 * suggestions that match the typed text listed below. The search key (or a tapped suggestion, when
 * submit on click is set) submits the query to the listener; unless the listener reports it handled,
 * the box then closes.
 */
public class MaterialSearchView extends FrameLayout {

    private final EditText mQueryText;
    private final ListView mSuggestionList;
    private final ArrayAdapter<String> mSuggestionAdapter;
    private final List<String> mShown = new ArrayList<>();
    private String[] mSuggestions;
    private DefaultSearchFilter mSearchFilter = new DefaultSearchFilter();
    private OnQueryTextListener mOnQueryTextListener;
    private boolean mSubmitOnClick;
    private boolean mEllipsize;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = LayoutAttrs.dp(context, 12);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setMinimumHeight(LayoutAttrs.dp(context, 56));

        TextView back = button("返回", pad);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSearch();
            }
        });
        bar.addView(back);

        mQueryText = new EditText(context);
        mQueryText.setSingleLine(true);
        mQueryText.setHint("搜索");
        mQueryText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mQueryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                submitQuery(v.getText().toString());
                return true;
            }
        });
        mQueryText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnQueryTextListener != null) {
                    mOnQueryTextListener.onQueryTextChange(s.toString());
                }
                updateSuggestions(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        bar.addView(mQueryText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        TextView clear = button("清除", pad);
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mQueryText.setText(null);
            }
        });
        bar.addView(clear);
        column.addView(bar);

        mSuggestionList = new ListView(context);
        mSuggestionList.setBackgroundColor(Color.WHITE);
        mSuggestionAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, mShown) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setSingleLine(mEllipsize);
                view.setEllipsize(mEllipsize ? TextUtils.TruncateAt.END : null);
                return view;
            }
        };
        mSuggestionList.setAdapter(mSuggestionAdapter);
        mSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String suggestion = mShown.get(position);
                if (mSubmitOnClick) {
                    submitQuery(suggestion);
                } else {
                    mQueryText.setText(suggestion);
                    mQueryText.setSelection(suggestion.length());
                }
            }
        });
        column.addView(mSuggestionList);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    private TextView button(String text, int pad) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    public void setSuggestions(String[] suggestions) {
        mSuggestions = suggestions;
        updateSuggestions(mQueryText.getText().toString());
    }

    public void setSearchFilter(DefaultSearchFilter searchFilter) {
        mSearchFilter = searchFilter == null ? new DefaultSearchFilter() : searchFilter;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryTextListener = listener;
    }

    /** Whether a tapped suggestion submits at once (else it only fills the field). */
    public void setSubmitOnClick(boolean submit) {
        mSubmitOnClick = submit;
    }

    /** Whether long suggestions are cut to one line. */
    public void setEllipsize(boolean ellipsize) {
        mEllipsize = ellipsize;
        mSuggestionAdapter.notifyDataSetChanged();
    }

    /** Voice search needs a speech service, which this box does not offer: nothing to switch. */
    public void setVoiceSearch(boolean voiceSearch) {
    }

    public void showSearch() {
        // The box appears at once here, while the public MaterialSearchView's showSearch()
        // animates it in.
        setVisibility(VISIBLE);
        mQueryText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mQueryText, 0);
        }
    }

    private void closeSearch() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mQueryText.getWindowToken(), 0);
        }
        mQueryText.setText(null);
        setVisibility(GONE);
    }

    private void submitQuery(String query) {
        // Only an empty text is dropped here, so a query made only of spaces still reaches the
        // listener; the public MaterialSearchView skips any query whose trimmed length is 0.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        if (mOnQueryTextListener == null || !mOnQueryTextListener.onQueryTextSubmit(query)) {
            closeSearch();
        }
    }

    private void updateSuggestions(String text) {
        mShown.clear();
        mShown.addAll(mSearchFilter.apply(mSuggestions, text));
        mSuggestionAdapter.notifyDataSetChanged();
        mSuggestionList.setVisibility(mShown.isEmpty() ? GONE : VISIBLE);
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
