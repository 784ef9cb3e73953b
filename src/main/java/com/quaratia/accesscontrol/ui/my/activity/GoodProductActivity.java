/*
 * Lets the user list a product with name, contact, phone, description and picked photos. Picked
 * photo paths collect in imagePaths, the list the grid adapter is built on. Submitting checks
 * every field, shows a loading dialog and uploads the photos first. The public static uploadGoods
 * then lets outside code post the product fields with an image id string, and the static loading
 * helpers each only dismiss the dialog. Both uploads are tagged with the activity.
 */
package com.quaratia.accesscontrol.ui.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.root.RootActivity;
import com.quaratia.accesscontrol.view.GridViewInScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.GoodProductImageUploadCallback;
import unnamed.GoodProductUploadCallback;
import unnamed.HttpClient2;
import unnamed.PhotoListHolder;
import unnamed.PhotoPickerHelper;
import unnamed.PostRequestBuilder;
import unnamed.ToastUtil;

/**
 * 我有好货
 */
public class GoodProductActivity extends RootActivity {

    public static final String TAG = "GoodProductActivity";

    /**
     * Request code matched in onActivityResult for the photo picker's result.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 233;

    public static String getTag() {
        return TAG;
    }

    /**
     * Four helpers that each only call dismissLoading.
     */
    public static void hideLoading(GoodProductActivity v) {
        v.dismissLoading();
    }

    public static void stopLoading(GoodProductActivity v) {
        v.dismissLoading();
    }

    public static void closeLoading(GoodProductActivity v) {
        v.dismissLoading();
    }

    public static void endLoading(GoodProductActivity v) {
        v.dismissLoading();
    }

    @BindView(R.id.tv_product_name1)
    public TextView tvProductName1;
    @BindView(R.id.tv_product_name)
    public EditText tvProductName;
    @BindView(R.id.tv_linkman1)
    public TextView tvLinkman1;
    @BindView(R.id.tv_linkman)
    public EditText tvLinkman;
    @BindView(R.id.tv_tel1)
    public TextView tvTel1;
    @BindView(R.id.tv_tel)
    public EditText tvTel;
    @BindView(R.id.product_description1)
    public TextView productDescription1;
    @BindView(R.id.product_description)
    public EditText productDescription;
    @BindView(R.id.feedback_submit)
    public Button feedbackSubmit;
    @BindView(R.id.gridView)
    public GridViewInScrollView mGridView;

    public PhotoListHolder gridAdapter;
    /**
     * Photo paths in pick order, passed to the adapter in setupGrid; this class only ever adds
     * entries.
     */
    public List<String> imagePaths = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed picks return before the request code is checked.
        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            List<String> imgPaths = PhotoPickerHelper.getPhotos(intent);
            // New picks are appended, so picking twice keeps both batches; for example, 2 then 3
            // photos gives 5 paths.
            imagePaths.addAll(imgPaths);
            // The adapter was given this list in setupGrid, and this asks it to refresh.
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initPresenter() {
        setTitle2("我有好货");
        setupGrid();
    }

    private void setupGrid() {
        // Must run before any picker result arrives, since onActivityResult calls
        // notifyDataSetChanged on this adapter.
        gridAdapter = new PhotoListHolder(this, imagePaths, 1);
        mGridView.setAdapter(gridAdapter);
    }

    private void uploadImages() {
        PostRequestBuilder builder = HttpClient2.post();
        builder.url("http://store.example:8068/api/Shop/UpLoadMyGoodsImage");
        // Each path becomes a file part named after the file, with an empty field name; with no
        // paths the loop adds nothing.
        if (!imagePaths.isEmpty()) {
            for (int index = 0; index < imagePaths.size(); index++) {
                File imgFile = new File(imagePaths.get(index));
                Log.d(TAG, "updateImg: " + imgFile.getName());
                builder.addFile("", imgFile.getName(), imgFile);
            }
        }
        // The request is tagged with this activity, and the callback receives the activity.
        builder.tag(this).build().execute(new GoodProductImageUploadCallback(this));
    }

    /**
     * Static entry to the private submitProduct.
     */
    public static void uploadGoods(GoodProductActivity v, String imgId) {
        v.submitProduct(imgId);
    }

    private void submitProduct(String imgId) {
        // Sends the four entered texts, the logged-in user id and the image id string as form
        // parameters.
        HttpClient2.post()
                .url("http://store.example:8068/api/Shop/AddMyGoods")
                .addParams("productname", tvProductName.getText().toString())
                .addParams("productremark", productDescription.getText().toString())
                .addParams("contacts", tvLinkman.getText().toString())
                .addParams("contactstel", tvTel.getText().toString())
                .addParams("appuserid", MyApp.getUserId())
                .addParams("imgids", imgId)
                .tag(this)
                .build().execute(new GoodProductUploadCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_product;
    }

    @OnClick(R.id.feedback_submit)
    public void onViewClicked() {
        // Checks stop at the first empty field in screen order, then require at least one photo.
        // Only a fully filled form shows the loading dialog and starts the photo upload.
        if (TextUtils.isEmpty(tvProductName.getText())) {
            ToastUtil.show("产品名称不能为空");
        } else if (TextUtils.isEmpty(tvLinkman.getText())) {
            ToastUtil.show("联系人不能为空");
        } else if (TextUtils.isEmpty(tvTel.getText())) {
            ToastUtil.show("联系电话不能为空");
        } else if (TextUtils.isEmpty(productDescription.getText())) {
            ToastUtil.show("产品描述不能为空");
        } else if (imagePaths.isEmpty()) {
            ToastUtil.show("图片不能为空");
        } else {
            showLoading("上传中");
            uploadImages();
        }
    }
}
