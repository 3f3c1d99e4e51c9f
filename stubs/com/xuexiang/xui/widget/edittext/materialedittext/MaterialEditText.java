// Stand-in for XUI (com.xuexiang.xui) MaterialEditText: an edit text that validates its value.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text whose validate() checks the value against the rule the layout gives the field:
 * <ul>
 * <li>android:tag="phone", or android:inputType="phone": a mobile number, 11 digits starting with 1;</li>
 * <li>android:tag="code", or android:inputType="number": a verification code of 4 to 6 digits (up to
 * android:maxLength digits when that is set);</li>
 * <li>android:tag="password", or a password inputType: 6 to 18 characters.</li>
 * </ul>
 * A field with none of these only has to be filled in. A failed check shows its message with setError.
 */
public class MaterialEditText extends AppCompatEditText {

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getEditValue() {
        return getText() == null ? "" : getText().toString();
    }

    public boolean validate() {
        String value = getEditValue();
        String error = null;
        if (value.isEmpty()) {
            error = "不能为空";
        } else {
            switch (rule()) {
                case "phone":
                    if (!value.matches("1\\d{10}")) {
                        error = "请输入正确的手机号码";
                    }
                    break;
                case "code":
                    if (!value.matches("\\d{4," + Math.max(4, maxLength(6)) + "}")) {
                        error = "请输入正确的验证码";
                    }
                    break;
                case "password":
                    if (value.length() < 6 || value.length() > 18) {
                        error = "密码长度为6-18位";
                    }
                    break;
                default:
                    break;
            }
        }
        setError(error);
        return error == null;
    }

    /** The field's rule: its tag when set, else what its input type says. */
    private String rule() {
        if (getTag() instanceof String) {
            return (String) getTag();
        }
        int type = getInputType();
        int variation = type & InputType.TYPE_MASK_VARIATION;
        switch (type & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_PHONE:
                return "phone";
            case InputType.TYPE_CLASS_NUMBER:
                return variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD ? "password" : "code";
            case InputType.TYPE_CLASS_TEXT:
                return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ? "password" : "";
            default:
                return "";
        }
    }

    private int maxLength(int def) {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return def;
    }
}
