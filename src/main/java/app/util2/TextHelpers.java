package app.util2;

import app.main.core.binding.AccountInfoBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.FormBinding;
import app.catalog.sort.BaseFragment;
import app.util.AppUtils;
import app.util.DeviceUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.activities.AccountInfoActivity;
import com.lorvilia.mobikul.activities.AddEditAddressActivity;
import com.lorvilia.mobikul.activities.BaseActivity;

import java.lang.reflect.Type;
import java.util.HashMap;


import org.xmlpull.v1.XmlPullParser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

public class TextHelpers {

    // Parses the json into the given class, casts it to the boxed type and checks that it is not null.
    public static Object fromJson(Gson gson, String json, Class type, String message) {
        Object parsed = gson.fromJson(json, (Type) type);
        Object result = Primitives.wrap(type).cast(parsed);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static String appendFragmentStrings(BaseFragment fragment, int firstId, StringBuilder builder, java.lang.String separator, int secondId) {
        builder.append(fragment.getHostContext().getString(firstId));
        builder.append(separator);
        builder.append(fragment.getHostContext().getString(secondId));
        return builder.toString();
    }

    public static float mapValue(float value, float from, float warpFactor, float middleValue) {
        return (value - from) * warpFactor + middleValue;
    }

    public static int lengthWithOffset(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    public static FormBinding getFragmentBindingWithError(TextInputLayout layout, String id, AppUtils.Helpers helpers, Context context, TextInputLayout target, BaseFragment fragment) {
        Intrinsics.checkNotNullExpressionValue(layout, id);
        helpers.shakeView(context, target);
        return fragment.getBinding();
    }

    public static AccountInfoBinding getAccountInfoBindingWithError(TextInputLayout layout, String id, AppUtils.Helpers helpers, AccountInfoActivity activity, TextInputLayout target) {
        Intrinsics.checkNotNullExpressionValue(layout, id);
        helpers.shakeView(activity, target);
        return activity.getMContentViewBinding();
    }

    public static AddressFormBinding getAddressBindingWithError(TextInputLayout layout, String id, AppUtils.Helpers helpers, AddEditAddressActivity activity, TextInputLayout target) {
        Intrinsics.checkNotNullExpressionValue(layout, id);
        helpers.shakeView(activity, target);
        return activity.getMContentViewBinding();
    }

    public static FormBinding enableErrorAndGetFragmentBinding(TextInputLayout layout, String id, boolean value, BaseFragment fragment) {
        Intrinsics.checkNotNullExpressionValue(layout, id);
        layout.setErrorEnabled(value);
        return fragment.getBinding();
    }

    public static AccountInfoBinding enableErrorAndGetAccountBinding(TextInputLayout layout, String id, boolean value, AccountInfoActivity activity) {
        Intrinsics.checkNotNullExpressionValue(layout, id);
        layout.setErrorEnabled(value);
        return activity.getMContentViewBinding();
    }

    public static AddressFormBinding enableErrorAndGetAddressBinding(TextInputLayout layout, String id, boolean value, AddEditAddressActivity activity) {
        Intrinsics.checkNotNullExpressionValue(layout, id);
        layout.setErrorEnabled(value);
        return activity.getMContentViewBinding();
    }

    public static Integer putAndGetColumnIndex(HashMap map, String key, Integer second, Cursor cursor, String columnName) {
        map.put(key, second);
        return cursor.getColumnIndex(columnName);
    }

    public static String concatTwoWithCapacity(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String concatThreeWithCapacity(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String concatFourWithCapacity(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String appendAccountInfoStrings(AccountInfoActivity activity, int firstId, StringBuilder builder, java.lang.String separator, int secondId) {
        builder.append(activity.getString(firstId));
        builder.append(separator);
        builder.append(activity.getString(secondId));
        return builder.toString();
    }

    public static String appendAddressStrings(AddEditAddressActivity activity, int firstId, StringBuilder builder, java.lang.String separator, int secondId) {
        builder.append(activity.getString(firstId));
        builder.append(separator);
        builder.append(activity.getString(secondId));
        return builder.toString();
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatObject(String prefix, Object object) {
        return prefix + object;
    }

    public static String concatStrings(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendIntAndString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder newCheckedBuilder(TextInputLayout layout, String id) {
        Intrinsics.checkNotNullExpressionValue(layout, id);
        return new StringBuilder();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderWithTwoInts(String prefix, int firstValue, String middle, int secondValue, String suffix) {
        return new StringBuilder().append(prefix).append(firstValue).append(middle).append(secondValue).append(suffix);
    }

    public static void putPreference(DeviceUtils.Companion preferences, Context context, String tag, String key, String value) {
        preferences.getEditor(context, tag).putString(key, value).apply();
    }

    public static void appendWithChar(StringBuilder builder, String first, char separator, String second) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static boolean isBlankEditable(Editable editable, String id, Editable suffix) {
        Intrinsics.checkNotNullExpressionValue(editable, id);
        CharSequence trimmed = StringsKt.trim(suffix);
        return StringsKt.isBlank(trimmed);
    }

    public static boolean matchesContextValue(View view, String value) {
        return DeviceUtils.getLanguage(view.getContext()).equals(value);
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static StringBuilder newBuilderWithCapacityFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilderWithTwoStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static java.util.ArrayList newListOf(String element) {
        java.util.ArrayList list = new java.util.ArrayList();
        list.add(element);
        return list;
    }

    public static void logWarningWithInt(String tag, int value, String message) {
        Log.w(message, tag + value);
    }

    public static void logWarningWithConcat(String first, String second, String message) {
        Log.w(message, first + second);
    }

    public static boolean isBlankString(String text) {
        return StringsKt.isBlank(StringsKt.trim(text).toString());
    }
}
