/*
 * Binds one downloadable-product row. setInfoModel supplies the DownloadableProduct whose fields
 * fill the name, date, message, remaining-count, status and id texts, and setItemModel supplies
 * the DownloadableProductOpenListener used by both click targets. The setters mark bits in
 * mDirtyFlags (0x1 item, 0x2 info, 0x4 full rebind) and request a rebind. executeBindings
 * snapshots and clears those bits, rewrites the texts when the info or full bit is set, and
 * attaches the listeners on a full rebind. Clicks arrive through ClickHandler ids 1 and 2: id 1
 * opens the product by increment id, and id 2 checks storage permission and then starts a download
 * whose result goes to DownloadProductObserver.
 */
package app.ui.binding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.lorvilia.mobikul.activities.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.ApiClient;
import app.ui.callback.ClickHandler;
import app.order.model2.DownloadableProduct;
import app.ui.actions.DownloadProductObserver;
import app.ui.actions.DownloadableProductOpenListener;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.ImageBinder;
import app.util2.TextHelpers;

public class DownloadItemBinding extends TitleBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayoutCompat mInfoLayout;
    public final RelativeLayout mActionLayout;
    @NonNull
    public final AppCompatTextView mNameText;
    @NonNull
    public final AppCompatTextView mSizeText;
    @NonNull
    public final AppCompatTextView mVersionText;
    @NonNull
    public final AppCompatTextView mRemainingText;
    @NonNull
    public final AppCompatTextView mStatusText;
    public final LinearLayoutCompat mDownloadButton;
    @Nullable
    public final View.OnClickListener mDownloadClick;
    @Nullable
    public final View.OnClickListener mShareClick;
    public long mDirtyFlags;

    public DownloadItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private DownloadItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives bindings[2] as titleView, which executeBindings fills with the
        // result of joining "#" and the increment id.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2]);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit
        // 0x4.
        mDirtyFlags = -1L;
        mInfoLayout = (LinearLayoutCompat) bindings[0];
        mInfoLayout.setTag(null);
        mActionLayout = (RelativeLayout) bindings[1];
        mActionLayout.setTag(null);
        mNameText = (AppCompatTextView) bindings[3];
        mNameText.setTag(null);
        mSizeText = (AppCompatTextView) bindings[4];
        mSizeText.setTag(null);
        mVersionText = (AppCompatTextView) bindings[5];
        mVersionText.setTag(null);
        mRemainingText = (AppCompatTextView) bindings[6];
        mRemainingText.setTag(null);
        mStatusText = (AppCompatTextView) bindings[7];
        mStatusText.setTag(null);
        mDownloadButton = (LinearLayoutCompat) bindings[8];
        mDownloadButton.setTag(null);
        titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is attached to mActionLayout and id 2 to mDownloadButton in executeBindings, and
        // onClick switches on these ids.
        mDownloadClick = new ClickHandler(this, 1);
        mShareClick = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void setItemModel(@Nullable DownloadableProductOpenListener ItemModel) {

        itemModel = ItemModel;
        synchronized (this) {
            // Bit 0x1 is tested by no mask in executeBindings; the listener is read only inside
            // onClick.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Both masks in executeBindings contain 0x4, so a full rebind rewrites every text and
            // reattaches both listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setInfoModel(@Nullable DownloadableProduct InfoModel) {

        infoModel = InfoModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int viewId) {

        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = null;
        DownloadableProduct InfoModel = infoModel;
        boolean InfoModelExhausted = false;
        String InfoModelRemaining = null;
        String InfoModelVersion = null;
        String ContextGetStringR_String_Remaining_Downloads_X_AmountInfoModelRemainingCount = null;
        String ConcatHash_InfoModelId = null;
        String InfoModelSize = null;
        int MStatusTextVisibility = 0;
        String InfoModelName = null;
        String InfoModelStatus = null;

        // Mask 0x6 matches a changed info model (0x2) or a full rebind (0x4). With a null model
        // every local stays null or false, so the name, date, message and status texts are cleared
        // and the status text stays visible.
        if ((dirtyFlags & 0x6L) != 0) {
            if (InfoModel != null) {
                InfoModelRemaining = InfoModel.getRemainingDownloads();
                InfoModelSize = InfoModel.getDate();
                // Only the exact string "0" counts as exhausted; null, empty or "00" do not.
                InfoModelExhausted = "0".equals(InfoModel.getRemainingDownloads());
                InfoModelVersion = InfoModel.getMessage();
                InfoModelName = InfoModel.getProductName();
                ContextGetStringR_String_Remaining_Downloads_X_AmountInfoModelRemainingCount = InfoModel.getRemainingDownloads();
                InfoModelStatus = InfoModel.getStatus();
                ConcatHash_InfoModelId = InfoModel.getIncrementId();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (InfoModelExhausted) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // An exhausted item hides the status text with 8 (View.GONE); any other remaining
            // count shows it with 0 (View.VISIBLE).
            if (InfoModelExhausted) {
                MStatusTextVisibility = 8;
            } else {
                MStatusTextVisibility = 0;
            }
            // The raw remaining count becomes the format argument of the
            // remaining_downloads_x_amount string resource.
            ContextGetStringR_String_Remaining_Downloads_X_AmountInfoModelRemainingCount = mRemainingText.getResources().getString(in.sahit.R.string.remaining_downloads_x_amount, ContextGetStringR_String_Remaining_Downloads_X_AmountInfoModelRemainingCount);
            ConcatHash_InfoModelId = TextHelpers.concatStrings("#", ConcatHash_InfoModelId);
            title = InfoModelName;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(mNameText, title);
            TextViewBindingAdapter.setText(mSizeText, InfoModelSize);
            TextViewBindingAdapter.setText(mVersionText, InfoModelVersion);
            // The ImageBinder applyTextStyle adapter gets the message view together with the
            // remaining count.
            ImageBinder.BindingAdapters.applyTextStyle(mVersionText, InfoModelRemaining);
            TextViewBindingAdapter.setText(mRemainingText, ContextGetStringR_String_Remaining_Downloads_X_AmountInfoModelRemainingCount);
            TextViewBindingAdapter.setText(mStatusText, InfoModelStatus);
            mStatusText.setVisibility(MStatusTextVisibility);
            TextViewBindingAdapter.setText(titleView, ConcatHash_InfoModelId);
        }
        // Both listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            mActionLayout.setOnClickListener(mDownloadClick);
            mDownloadButton.setOnClickListener(mShareClick);
        }
    }

    @Override
    public final void onClick(int id, @NonNull View view) {
        boolean infoModelNotNull = false;
        boolean itemModelNotNull = false;
        DownloadableProductOpenListener ItemModel = null;
        DownloadableProduct InfoModel = null;
        String InfoModelId = null;
        BaseActivity activity = null;

        // Each case reads both models at click time and does nothing unless both are non-null.
        switch (id) {
            case 2:
                ItemModel = itemModel;
                InfoModel = infoModel;


                itemModelNotNull = ItemModel != null;
                infoModelNotNull = InfoModel != null;
                if (itemModelNotNull && infoModelNotNull) {
                    // The download path uses the product's hash, while case 1 uses the increment
                    // id.
                    InfoModelId = InfoModel.getHash();

                    // Any result other than 0 (PackageManager.PERMISSION_GRANTED) means write
                    // access is missing. On API 23 and above the permission is requested with code
                    // 1003 and this tap starts no download; below 23 nothing happens.
                    if (ContextCompat.checkSelfPermission(ItemModel.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                            ItemModel.activity.requestPermissions(permissions, 1003);
                        }
                    } else {
                        // The loading flag on the activity's content binding is raised before the
                        // request starts.
                        ItemModel.activity.getMContentViewBinding().setIsLoading(Boolean.valueOf(true));
                        activity = ItemModel.activity;
                        AppUtils.Helpers helpers = AppUtils.Helpers;
                        StringBuilder builder = TextHelpers.newBuilder("downloadProduct");
                        DeviceUtils.Companion.getStoreId(ItemModel.activity);
                        // The hash identifier is the MD5 of the builder seeded with
                        // "downloadProduct", followed by "1", the customer token and the product
                        // hash. It is the key for the cached ETag lookup just below, so it must be
                        // set before that lookup.
                        activity.setMHashIdentifier(helpers.md5(builder.append("1")
                                .append(DeviceUtils.Companion.getCustomerToken(ItemModel.activity)).append(InfoModelId)
                                .toString()));
                        // subscribeOn(io) runs the request off the main thread, and
                        // observeOn(mainThread) hands its results to DownloadProductObserver on
                        // the main thread.
                        ApiClient.Companion.downloadProduct(ItemModel.activity, BaseActivity.Companion.getCacheHelper()
                                .getETagFromDatabase(ItemModel.activity.getMHashIdentifier()), InfoModelId)
                                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .subscribe(new DownloadProductObserver(ItemModel, ItemModel.activity, true));
                    }
                }
                break;

            case 1:
                ItemModel = itemModel;
                InfoModel = infoModel;


                itemModelNotNull = ItemModel != null;
                infoModelNotNull = InfoModel != null;
                if (itemModelNotNull && infoModelNotNull) {
                    // Opening uses the increment id, the same value joined with "#" in titleView.
                    InfoModelId = InfoModel.getIncrementId();
                    ItemModel.open(InfoModelId);
                }
                break;
        }
    }
}
